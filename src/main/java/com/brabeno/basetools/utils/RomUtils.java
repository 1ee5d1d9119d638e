/*
 * A lazily created single instance reads one system property through reflection. It reports
 * SYS_MIUI when the property has a value and SYS_OTHER otherwise.
 */
package com.brabeno.basetools.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells which vendor system the device runs, for the vendor's own permission screens.
 */
public class RomUtils {
    private static final String SYS_MIUI = "sys_miui";
    private static final String SYS_OTHER = "sys_other";

    private static RomUtils instance;

    public static RomUtils getInstance() {
        if (instance == null) {
            instance = new RomUtils();
        }
        return instance;
    }

    public String getRomType() {
        // Null and empty both count as absent, so a failed lookup gives SYS_OTHER.
        return TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name")) ? SYS_OTHER : SYS_MIUI;
    }

    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is not part of the public SDK, hence the lookup by name. Any
            // exception, such as a missing class or blocked access, yields null.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
