/*
 * Configures UMVerifyHelper's one-tap login page in full-screen portrait. configureLogin clears
 * earlier registrations and registers a custom layout: its back button closes the page, and its
 * other button opens a LoginOtherDialog. It then sets the page style and privacy links. Picking an
 * entry in that dialog closes the page and starts either the plain one-tap screen or the plain
 * mobile login screen through IntentUtils.
 */
package app.login;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorsatra.jushengke.R;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import app.navigator.IntentUtils;
import app.params.LoginParams;

public class FullPortLoginController extends AbstractLoginController {

    public FullPortLoginController(FragmentActivity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public void configureLogin() {
        // 清除之前的 XML 配置，包括布局 ID 和点击回调
        verifyHelper.removeAuthRegisterXmlConfig();
        // Removing both kinds of config first keeps repeated calls from stacking layouts or
        // callbacks.
        verifyHelper.removeAuthRegisterViewConfig();

        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The listeners are attached in onViewCreated, because the custom layout's
                        // views only exist once the helper has inflated them.
                        view.findViewById(R.id.btn_back).setOnClickListener(buttonView -> quitLogin(buttonView));
                        view.findViewById(R.id.btnOther).setOnClickListener(FullPortLoginController.this::showOtherLogin);
                    }
                })
                .build());

        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On API level 26 the orientation follows the activity behind the page instead of being
        // forced to sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        int textColor = Color.parseColor("#221A00");
        // sloganColor has the same RGB as textColor with an alpha prefix, so the slogan is a faded
        // tone of the text.
        int sloganColor = Color.parseColor("#99221A00");
        int orangeColor = Color.parseColor("#FF8903");

        UMAuthUIConfig.Builder configBuilder = new UMAuthUIConfig.Builder();

        //设置隐私栏的协议名称以及URL
        if (!TextUtils.isEmpty(privacyOneUrl)) {
            // A null or empty URL leaves that agreement entry out, so setPrivacyUrls has to run
            // before this method for the links to appear.
            configBuilder.setAppPrivacyOne("服务协议", privacyOneUrl)
                    .setPrivacyOneColor(orangeColor);
        }
        if (!TextUtils.isEmpty(privacyTwoUrl)) {
            configBuilder.setAppPrivacyTwo("隐私", privacyTwoUrl)
                    .setPrivacyTwoColor(orangeColor);
        }

        // The agreement checkbox starts unchecked. The vertical offsets put the number at 365, the
        // slogan at 409 and the button at 505, in that order from the top.
        verifyHelper.setAuthUIConfig(
                configBuilder
                        .setNavHidden(true)
                        .setSloganHidden(false)
                        .setLogoHidden(false)
                        //是否隐藏"本机号码一键登录/登录"页面的"切换到***账户登录"按钮（设置false不影响记住账号的展示）
                        .setSwitchAccHidden(true)
                        .setPrivacyState(false)
                        .setPrivacyOperatorColor(orangeColor)
                        .setCheckboxHidden(false)
                        //设置checkbox的图片资源(选中时)
                        .setCheckedImgPath("button_selector_checked")
                        .setLightColor(true)
                        .setStatusBarHidden(false)
                        //状态栏颜色
                        .setStatusBarColor(Color.TRANSPARENT)
                        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        //运营商隐私条款名称的前缀
                        .setVendorPrivacyPrefix("《")
                        //运营商隐私条款名称的后缀
                        .setVendorPrivacySuffix("》")
                        .setScreenOrientation(screenOrientation)
                        .setPageBackgroundDrawable(getDrawable(R.drawable.bg_one_login_full))
                        //login btn style
                        .setLogBtnBackgroundDrawable(getDrawable(R.drawable.bg_primary_button))
                        .setLogBtnTextColor(textColor)
                        .setLogBtnOffsetY(505)

                        .setNumberColor(textColor)
                        .setNumberSizeDp(24)
                        //设置号码栏的offset(y方向)
                        .setNumFieldOffsetY(365)

                        .setSloganTextColor(sloganColor)
                        .setSloganTextSizeDp(13)
                        //设置slogan的offset(y方向)
                        .setSloganOffsetY(409)

                        .setLogBtnText("本机号码快速登录")
                        .create()
        );

    }

    private void quitLogin(View view) {
        verifyHelper.quitLoginPage();
    }

    private void showOtherLogin(View view) {
        onOtherLoginClick(view);
    }

    private Drawable getDrawable(int resId) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(appContext.getResources(), resId, null);
    }

    // 显示弹窗
    private void showPopup(View anchorView) {
        // A new dialog is created on every tap and shown with no animation at the bottom of the
        // tapped view's window.
        LoginOtherDialog dialog = new LoginOtherDialog(activity);
        dialog.setAnimationStyle(0);

        // 设置点击回调
        dialog.setOnLoginTypeListener(position -> handlePopupChoice(position));
        dialog.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    // 登录选择
    private void onOtherLoginClick(View view) {
        showPopup(view);
    }

    /**
     * Choice 0 opens the plain one-tap screen and choice 1 the plain mobile login; both close this
     * page first. Any other value leaves the page open and does nothing.
     */
    private void handlePopupChoice(int choice) {
        if (choice == 0) {
            verifyHelper.quitLoginPage();
            IntentUtils.start(activity, LoginParams.LoginParamsFactory.createPlainOneTapLogin());
        } else if (choice == 1) {
            verifyHelper.quitLoginPage();
            IntentUtils.start(activity, LoginParams.LoginParamsFactory.createPlainMobileLogin());
        }
    }
}
