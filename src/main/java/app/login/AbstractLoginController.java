/*
 * Holds the shared state of a one-tap login page controller: the host activity, its application
 * context, the UMVerifyHelper and two privacy URLs. createController always returns the
 * full-screen portrait controller. release detaches the listeners and the page configuration from
 * the helper, and onResume does nothing at this level.
 */
package app.login;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.umeng.umverify.UMVerifyHelper;

public abstract class AbstractLoginController implements LoginController {

    public FragmentActivity activity;
    public Context appContext;
    public UMVerifyHelper verifyHelper;
    public String privacyOneUrl;
    public String privacyTwoUrl;

    // 工厂方法
    public static AbstractLoginController createController(FragmentActivity activity, UMVerifyHelper verifyHelper) {
        // 默认实现 FullPortLoginController
        return new FullPortLoginController(activity, verifyHelper);
    }

    public AbstractLoginController(FragmentActivity activity, UMVerifyHelper verifyHelper) {
        this.activity = activity;
        // The activity must be non-null, because its application context is read right away.
        this.appContext = this.activity.getApplicationContext();
        this.verifyHelper = verifyHelper;
    }

    /**
     * Call this before configureLogin, because the subclass reads these URLs while it builds the
     * page config.
     */
    public void setPrivacyUrls(String privacyOneUrl, String privacyTwoUrl) {
        this.privacyOneUrl = privacyOneUrl;
        this.privacyTwoUrl = privacyTwoUrl;
    }

    @Override
    public void release() {
        verifyHelper.releasePreLoginResultListener();
        verifyHelper.setAuthListener(null);
        //如果有事件监听UIClickListener的话，也需要置null
        verifyHelper.setUIClickListener(null);
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.removeAuthRegisterXmlConfig();
    }

    @Override
    public void onResume() {

    }
}
