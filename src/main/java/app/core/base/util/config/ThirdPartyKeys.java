package app.core.base.util.config;

/**
 * Keys of the third-party services (Umeng analytics, Qiyu customer service). The keys issued to
 * the app's accounts are not part of this source; a release build fills them in here.
 */
public class ThirdPartyKeys {
    public static final String umengAppKey = "";
    public static final String umengChannel = "";
    public static final String qiyuAppKey = "";
}
