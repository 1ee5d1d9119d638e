// Stand-in for com.umeng.umverify.UMVerifyHelper (Umeng one-click login SDK; not served). No carrier
// gateway is reachable, so no sign-in page is shown. getLoginToken answers on the main thread:
// - when the system property stubs.verify.phone is set, with success JSON
//   {"code":"600000","msg":"success","token":"umverify:<that phone>"} (the backend stand-in accepts
//   that token for that phone);
// - otherwise with failure JSON {"code":"600008","msg":...} saying one-click login is unavailable.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {

    private static final String PHONE_PROPERTY = "stubs.verify.phone";
    private static final String TOKEN_PREFIX = "umverify:";
    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_UNAVAILABLE = "600008";

    private static UMVerifyHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenResultListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthRegisterXmlConfig registerXmlConfig;
    private UMAuthUIConfig authUIConfig;

    private UMVerifyHelper() {
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    /**
     * The timeout is ignored: the answer is posted to the main looper at once rather than after a
     * carrier gateway replies.
     */
    public void getLoginToken(Context context, int timeout) {
        String phone = System.getProperty(PHONE_PROPERTY);
        handler.post(() -> {
            UMTokenResultListener listener = tokenResultListener;
            if (listener == null) {
                return;
            }
            if (phone != null && !phone.isEmpty()) {
                listener.onTokenSuccess(result(CODE_SUCCESS, "success", TOKEN_PREFIX + phone));
            } else {
                listener.onTokenFailed(result(CODE_UNAVAILABLE, "本机号码一键登录不可用，请使用验证码登录", null));
            }
        });
    }

    private static String result(String code, String msg, String token) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("msg", msg);
            if (token != null) {
                json.put("token", token);
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Leaving the page drops a token answer that has not been delivered yet.
    public void quitLoginPage() {
        handler.removeCallbacksAndMessages(null);
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenResultListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    /**
     * The config is only stored, and no sign-in page is built from it, unlike the SDK.
     */
    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        registerXmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        registerXmlConfig = null;
    }

    // No view config can be added through this stand-in, so there is none to remove.
    public void removeAuthRegisterViewConfig() {
    }

    // No pre-login is made through this stand-in, so there is no listener to release.
    public void releasePreLoginResultListener() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }
}
