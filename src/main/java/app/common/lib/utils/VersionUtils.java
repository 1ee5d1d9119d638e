package app.common.lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本号
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    /**
     * The installed version name, e.g. "1.2.3"; empty when it cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A version with its dots (and leading "V") removed, as a number: "123" is 123. Text that is
     * not a number counts as 0.
     */
    public static int parseVersionNumber(String version) {
        try {
            return Integer.parseInt(version.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseVersion(String version) {
        return parseVersionNumber(version);
    }
}
