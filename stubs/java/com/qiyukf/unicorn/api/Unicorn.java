// Stand-in for com.qiyukf.unicorn.api.Unicorn (Qiyu customer-service SDK; not served). It keeps the
// configuration, the user and the last service request the app hands in, but no chat service is
// reachable: opening the service screen only shows a toast saying customer service is unavailable.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.nimlib.sdk.RequestCallback;

public final class Unicorn {

    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static boolean sdkInitialized;
    private static YSFUserInfo userInfo;
    private static String serviceTitle;
    private static ConsultSource consultSource;

    private Unicorn() {
    }

    public static void config(Context context, String appKey, YSFOptions options,
                              UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
    }

    public static void initSdk() {
        sdkInitialized = true;
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
        Unicorn.userInfo = userInfo;
    }

    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        Unicorn.userInfo = userInfo;
        if (callback != null) {
            // Success is reported at once, on the calling thread, without any server round trip,
            // whereas the SDK reports only after its server answers.
            callback.onSuccess(null);
        }
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        serviceTitle = title;
        consultSource = source;
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }

    public static void logout() {
        userInfo = null;
    }

    public static void clearCache() {
        serviceTitle = null;
        consultSource = null;
    }
}
