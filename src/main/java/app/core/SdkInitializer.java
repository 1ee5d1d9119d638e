package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.umeng.commonsdk.UMConfigure;

import app.core.base.util.config.ThirdPartyKeys;

/**
 * Starts the third-party SDKs once the user has accepted the privacy agreement.
 */
public class SdkInitializer {

    /**
     * True in the app's own process (named after the package), false in the SDKs' side processes.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(currentProcessName(context));
    }

    public static void init(Context context) {
        UMConfigure.init(context, ThirdPartyKeys.umengAppKey, ThirdPartyKeys.umengChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
