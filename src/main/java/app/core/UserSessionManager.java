package app.core;

import com.lorsatra.jushengke.tabmine.login.model.User;
import com.lorsatra.jushengke.tabmine.withdrawal.model.ConfigBean;

import app.common.lib.utils.SpHelper;

/**
 * The session of the signed-in user: the user last loaded from the server, the withdrawal
 * configuration, the login token, and the app version (set once when the application starts).
 */
public class UserSessionManager {
    public static String VERSION = "";

    private static final UserSessionManager INSTANCE = new UserSessionManager();

    private User user;
    private ConfigBean config;

    public static UserSessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null until the user has been loaded after login.
     */
    public User getUser() {
        return user;
    }

    public void saveUser(User user) {
        this.user = user;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void saveConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * Forgets the user and its login token, so no earlier login survives.
     */
    public void clearUser() {
        user = null;
        config = null;
        SpHelper.putString("user_token", "");
        SpHelper.putString("aes_key", "");
    }
}
