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
     * One segment of a version as a number: "10" is 10. Text that is not a number counts as 0.
     */
    public static int parseVersionNumber(String version) {
        try {
            return Integer.parseInt(version.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the server's version (a leading "V" allowed) is newer than the installed one, compared
     * segment by segment as numbers, so "1.10.0" is newer than "1.9.2".
     */
    public static boolean isNewerVersion(String installed, String server) {
        String[] a = installed.split("\\.");
        String[] b = server.replace("V", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseVersionNumber(a[i].replaceAll("\\D", "")) : 0;
            int y = i < b.length ? parseVersionNumber(b[i].replaceAll("\\D", "")) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }
}
