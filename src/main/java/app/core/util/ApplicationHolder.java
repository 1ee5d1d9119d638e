package app.core.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Holds the running Application for code that has no context of its own.
 */
public class ApplicationHolder {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * True when the installed build is debuggable.
     */
    public static boolean isDebug() {
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
