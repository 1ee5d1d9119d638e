/*
 * Runs one-tap login through UMVerifyHelper for a host activity and hands the resulting token to
 * LoginPresenter. login has to come first. It creates the helper with an internal token listener,
 * builds the controller with the privacy URLs, configures the page and requests a token with a
 * timeout of 5000. The internal listener dismisses progress and releases the controller. Only
 * result code "600000" passes a token to loginOneTap; on failure the parsed message goes to the
 * caller's listener.
 */
package app.login;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lorsatra.jushengke.common.api.ProgressDialogHandler;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import app.login.presenter.LoginPresenter;

public class LoginManager {
    private final FragmentActivity activity;
    private final LoginPresenter callback;
    private AbstractLoginController controller;
    private ProgressDialogHandler progressHandler;
    private boolean loading;
    private static final String TAG = "h";
    private String cachedToken;
    private UMVerifyHelper verifyHelper;

    public LoginManager(FragmentActivity activity, LoginPresenter callback) {
        this.activity = activity;
        this.callback = callback;
        progressHandler = new ProgressDialogHandler(false, null, activity);
    }

    /**
     * Each step is skipped while its field is null, as it is before login runs.
     */
    public void quitLoginPage() {
        // 退出登陆页面
        if (verifyHelper != null) {
            verifyHelper.quitLoginPage();
        }
        // 尝试移除添加的view
        if (controller != null) {
            controller.release();
        }
    }

    /**
     * Requires login to have run, because verifyHelper is only assigned there.
     */
    public void requestLoginToken(int timeout) {
        verifyHelper.getLoginToken(activity, timeout);
        sendStatusMessage("正在唤起授权页");
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1002 is claimed; any other code returns false so the caller can handle
        // it.
        if (requestCode != 1002) {
            return false;
        }

        // With result code 1, data must be non-null, because its extra is read.
        if (resultCode == 1) {
            String resultMessage = "登陆成功：" + data.getStringExtra("result");
            Log.d(TAG, "handlerActivityResult: " + resultMessage);
        }

        return true;
    }

    public void login(String privacyURL1, String privacyURL2, UMTokenResultListener listener) {
        // 有监听时显示进度提示
        loading = listener != null;
        initVerifyHelper(listener);
        // 创建控制器
        controller = AbstractLoginController.createController(activity, verifyHelper);
        controller.setPrivacyUrls(privacyURL1, privacyURL2);
        // 开始登陆
        startLoginFlow();
    }

    private void startLoginFlow() {
        controller.configureLogin();
        // The page is configured before the token request, so the custom layout and style are in
        // place when the page opens.
        requestLoginToken(5000);
    }

    private void initVerifyHelper(UMTokenResultListener listener) {
        // 创建 UMTokenResultListener
        UMTokenResultListener tokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                sendDismissMessage();
                verifyHelper.quitLoginPage();
                // 释放页面配置和监听器
                controller.release();
                // The failure is forwarded only when the caller gave a listener and the JSON
                // parses; the caller gets the message text, not the raw JSON.
                if (listener != null) {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    if (tokenRet != null) {
                        listener.onTokenFailed(tokenRet.getMsg());
                    }
                }
            }

            @Override
            public void onTokenSuccess(String s) {
                sendDismissMessage();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Code "600001" is only logged; it neither releases the controller nor reports
                    // anything.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    // Only code "600000" passes the token on, first to onTokenReceived and then,
                    // after the page config is released, to the presenter.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        onTokenReceived(tokenRet.getToken());
                        // 释放页面配置和监听器
                        controller.release();
                        // 后续处理
                        String token = tokenRet.getToken();
                        reportMessage(token);
                    }
                } catch (Exception exception) {
                    //发现意外状况
                    verifyHelper.quitLoginPage();
                    controller.release();
                }
            }
        };

        // The helper is fetched again with a new listener on every login call.
        verifyHelper = UMVerifyHelper.getInstance(activity, tokenResultListener);
    }

    // 接收运营商网关中的 token
    public void onTokenReceived(String token) {
    }

    private void reportMessage(String s) {
        // The token goes to the presenter's one-tap login with null as the second argument.
        callback.loginOneTap(s, null);
    }

    private void sendDismissMessage() {
        if (loading) {
            // Message code 2 reaches the progress handler only when this login asked for progress.
            progressHandler.obtainMessage(2).sendToTarget();
        }
    }

    private void sendStatusMessage(String message) {
        if (loading) {
            // Message code 1 is sent only when loading is true.
            progressHandler.obtainMessage(1).sendToTarget();
        }
    }
}
