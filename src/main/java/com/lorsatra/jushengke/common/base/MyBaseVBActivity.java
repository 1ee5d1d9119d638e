/*
 * Base activity for screens built with ViewBinding. onCreate builds the binding through the
 * createBinding chain, sets it as the content view, wires ab_back and registers with EventBus when
 * useEventBus says so. It then calls the empty init hooks in a fixed order, so a subclass fills
 * only the hooks it needs. Titles set through any setter reach ab_title through onTitleChanged.
 * The class also holds paging state, routes many alias methods to one implementation each, and
 * handles web pages, update download and install, and logout.
 */
package com.lorsatra.jushengke.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.brabeno.basetools.activity.BaseActivity;
import com.lorsatra.jushengke.ApplicationContext;
import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.model.AppInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.client.core.common.ability.IBaseActivity;
import app.core.UserSessionManager;
import app.dialog2.UpdateDialog;
import app.navigator.Navigator;
import app.params.LoginParams;
import app.util2.ApkDownloader;
import kotlin.Unit;

/**
 * ViewBinding Activity 基类: inflates the binding from the factory the subclass overrides, shows
 * it, wires the common action bar (ab_back closes the page, ab_title shows the title) and then runs
 * the init hooks. Subclasses name the same hooks in several ways, so each name is offered here.
 */
public abstract class MyBaseVBActivity<VB extends ViewBinding> extends BaseActivity implements IBaseActivity {

    /**
     * Assigned in onCreate from createBinding and returned by the three getters; null before that.
     */
    protected VB mBinding;
    /**
     * From onCreate on, both fields point at this activity, for code that expects a context field.
     */
    public AppCompatActivity mContext;
    public AppCompatActivity mActivity;
    /**
     * Public page counter starting at 1, shared by every paging alias below. pageSize defaults to
     * 20.
     */
    public int pageNum = 1;
    private int pageSize = 20;
    /**
     * Only setToolbarTitle writes this field, so titles set any other way leave it unchanged. It
     * starts empty.
     */
    private String toolbarTitle = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // The binding must exist before setContentView, because its root becomes the content view.
        mBinding = createBinding();
        setContentView(mBinding.getRoot());
        // Looked up only after setContentView, since the action bar views come from the binding's
        // layout. Screens without ab_back skip the listener.
        View back = findViewById(R.id.ab_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // Registered before the init hooks, so handlers already receive events posted during
        // setup. The isRegistered check avoids a second registration, which EventBus rejects.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The hooks run in this order: init, onCreated, the four view hooks, initListener, the two
        // observer hooks, onViewCreated, then both initData overloads, no-argument first.
        init(savedInstanceState);
        onCreated(savedInstanceState);
        initView();
        initViews();
        setupViews();
        initialize();
        initListener();
        initObservers();
        observeViewModel();
        onViewCreated(savedInstanceState);
        initData();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregisters whenever registered, without asking useEventBus again.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /* ---------------- binding ---------------- */

    /**
     * 创建 viewBinding: a subclass overrides exactly one of the four factories.
     */
    protected VB createBinding() {
        // Each default calls the next one, down to getViewBinding, which returns mBinding. That
        // field is still unset during onCreate, so one factory in the chain has to be overridden
        // to inflate a new binding.
        return inflateBinding();
    }

    protected VB inflateBinding() {
        return createViewBinding();
    }

    protected VB createViewBinding() {
        return getViewBinding();
    }

    public VB getViewBinding() {
        return mBinding;
    }

    public VB getBinding() {
        return mBinding;
    }

    public VB getVb() {
        return mBinding;
    }

    /* ---------------- init hooks ---------------- */

    public void init(Bundle savedInstanceState) {
    }

    public void onCreated(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void initialize() {
    }

    public void initListener() {
    }

    public void initObservers() {
    }

    public void observeViewModel() {
    }

    public void initData() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * 是否注册 EventBus (registered in onCreate, unregistered in onDestroy). The other switches are
     * the same setting under the names some screens use.
     */
    public boolean useEventBus() {
        // Any switch returning true turns registration on, and all of them default to false.
        // EventBus.register throws for a class without @Subscribe methods, so a screen that turns
        // this on needs at least one.
        return isBackEnabled() || isImmersiveEnabled() || isTitleBar() || shouldTrackPage() || isFullScreenAllowed();
    }

    public boolean isBackEnabled() {
        return false;
    }

    public boolean isImmersiveEnabled() {
        return false;
    }

    public boolean isTitleBar() {
        return false;
    }

    public boolean shouldTrackPage() {
        return false;
    }

    public boolean isFullScreenAllowed() {
        return false;
    }

    /* ---------------- IBaseActivity ---------------- */

    /**
     * The extras the screen was opened with.
     */
    @Override
    public Bundle getArguments() {
        // getExtras returns null when the intent carried no extras, and
        // NavigationResultParser.checkAbility treats that as false.
        return getIntent().getExtras();
    }

    /**
     * This method and the two below use Fragment-style names and all return the activity itself.
     */
    public Context getContext() {
        return this;
    }

    public FragmentActivity requireActivity() {
        return this;
    }

    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /* ---------------- title ---------------- */

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // Activity.setTitle calls onTitleChanged, so plain setTitle and every title setter below
        // update ab_title when the layout has one.
        super.onTitleChanged(title, color);
        TextView titleView = findViewById(R.id.ab_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setPageTitle(String title) {
        setTitle(title);
    }

    public void setTitleBarName(String title) {
        setTitle(title);
    }

    public void setTitleBar(String title) {
        setTitle(title);
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarTitle(String title) {
        // Stored as well as shown, so getToolbarTitle can return it later.
        toolbarTitle = title;
        setTitle(title);
    }

    /* ---------------- text ---------------- */

    /**
     * 获取TextView里的字符串值 (trimmed)
     */
    public String getText(TextView view) {
        // All three text getters share getTextValue, so a change there applies to each of them.
        return getTextValue(view);
    }

    public String textOf(TextView view) {
        return getTextValue(view);
    }

    public String getTextString(TextView view) {
        return getTextValue(view);
    }

    public boolean isEmpty(TextView view) {
        return isTextEmpty(view);
    }

    public boolean isEmptyText(String text) {
        return isStringEmpty(text);
    }

    public boolean isKeywordEmpty(String keyword) {
        // Trimming first makes whitespace-only input count like empty text, while null passes
        // through as null.
        return isStringEmpty(keyword == null ? null : keyword.trim());
    }

    /**
     * True when the input is missing (empty after trimming).
     */
    public boolean checkInputValid(String input) {
        return isKeywordEmpty(input);
    }

    /* ---------------- paging ---------------- */

    public int getPageSize() {
        // pageSize() and getPageSize read the same field that setPageSize writes.
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int pageSize() {
        return pageSize;
    }

    public int getPage() {
        // The three getters and four setters down to applyCurrentPage all share pageNum, so a
        // reset through one name is seen through every other.
        return pageNum;
    }

    public void setPage(int page) {
        pageNum = page;
    }

    public int getPageIndex() {
        return pageNum;
    }

    public void setPageIndex(int page) {
        pageNum = page;
    }

    public int getCurrentPage() {
        return pageNum;
    }

    public void setCurrentPage(int page) {
        pageNum = page;
    }

    public void applyCurrentPage(int page) {
        pageNum = page;
    }

    /* ---------------- navigation and messages ---------------- */

    public void startActivity(Class<?> target) {
        // This overload takes a Class, so it does not clash with Activity.startActivity(Intent),
        // which installApk still uses. All five aliases go to openActivity.
        openActivity(target);
    }

    public void launchActivity(Class<?> target) {
        openActivity(target);
    }

    public void jumpTo(Class<?> target) {
        openActivity(target);
    }

    public void startPage(Class<?> target) {
        openActivity(target);
    }

    public void navigateTo(Class<?> target) {
        openActivity(target);
    }

    public void openPageForResult(Class<?> target, int requestCode) {
        // Passes the request code unchanged to openActivityForResult.
        openActivityForResult(target, requestCode);
    }

    public void showMessage(String msg) {
        // Both message aliases call showToast.
        showToast(msg);
    }

    public void showSuccessToast(String msg) {
        showToast(msg);
    }

    public void closePage() {
        // closePage and finishPage both just call finish.
        finish();
    }

    public void finishPage() {
        finish();
    }

    /* ---------------- web pages, update, logout ---------------- */

    /**
     * Opens a web page in the app; type "1" shows the page's own title bar, "0" leaves it hidden.
     */
    public void openWebPage(String url, String type) {
        // launch takes the type before the url, the reverse order of this method's parameters.
        MyCommonWebPageActivity.launch(this, type, url);
    }

    public void openAgreement(String url, String type) {
        // This alias and the two below open the same in-app web page.
        openWebPage(url, type);
    }

    public void showContentDialog(String url, String type) {
        openWebPage(url, type);
    }

    public void showIntroContent(String url, String type) {
        openWebPage(url, type);
    }

    /**
     * Offers the new version; confirming downloads it with progress shown in the dialog, then
     * hands the package to the installer.
     */
    public void showUpdateDialog(AppInfo appInfo) {
        // Null fields of appInfo become empty strings for the dialog, while the download url is
        // passed on as it is.
        new UpdateDialog(this, textOrEmpty(appInfo.getForceUpdate()), textOrEmpty(appInfo.getVersionNo()),
                textOrEmpty(appInfo.getContent()), dialog -> {
            downloadUpdate(dialog, appInfo.getDownloadUrl());
            // The dialog takes a Kotlin function returning Unit, so this Java lambda returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }).show();
    }

    private static String textOrEmpty(String text) {
        return text == null ? "" : text;
    }

    private void downloadUpdate(UpdateDialog dialog, String apkUrl) {
        // The download blocks, so it runs on a new thread. Each progress value and the final
        // install are posted back with runOnUiThread, where views may be touched.
        new Thread(() -> {
            try {
                File apk = ApkDownloader.downloadApk(this, apkUrl,
                        progress -> runOnUiThread(() -> dialog.showProgress(progress)));
                // A null file starts no install and shows no message, and the dialog stays as it
                // is.
                if (apk != null) {
                    runOnUiThread(() -> installApk(apk));
                }
            } catch (Exception e) {
                // On any exception the dialog closes and a failure toast is shown.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    showToast("下载失败");
                });
            }
        }).start();
    }

    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds a FileProvider content URI under the app's authority, typed as a package archive
        // so that an installer handles it.
        intent.setDataAndType(FileProvider.getUriForFile(this, ApplicationContext.FILE_PROVIDER_AUTHORITY, apk),
                "application/vnd.android.package-archive");
        // The read grant lets the installer open the file through that URI, and NEW_TASK starts it
        // as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Forgets the signed-in user and opens the login screen.
     */
    public void logout() {
        // The session is cleared first, so it is already gone by the time the login screen starts.
        UserSessionManager.getInstance().clearUser();
        Navigator.INSTANCE.navigateToLogin(this, LoginParams.LoginParamsFactory.createMobileLogin(true));
    }

    public void handleLogout() {
        // Alias of logout.
        logout();
    }
}
