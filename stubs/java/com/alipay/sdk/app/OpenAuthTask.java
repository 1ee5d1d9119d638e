// Stand-in for com.alipay.sdk.app.OpenAuthTask of the served Alipay SDK (which the build otherwise uses): its account
// authorisation needs the Alipay app or Alipay's sign-in servers, which can't be had here, so execute() answers on the
// main thread as an authorisation granted (9000), with a new auth code in the bundle under "auth_code"; the backend
// stand-in binds the account that code stands for. The SDK's own class is left out of target/classes (pom.xml).
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;

public class OpenAuthTask {

    public enum BizType { AccountAuth }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /**
     * All arguments but callback are ignored, unlike the SDK, whose authorisation is built from
     * params.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        Bundle bundle = new Bundle();
        bundle.putString("auth_code", UUID.randomUUID().toString().replace("-", ""));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(9000, "授权成功", bundle));
    }
}
