/*
 * Hosts a business-college web page in a WebView and bridges it to native sharing, clipboard,
 * navigation and device-info actions. onCreate fetches the page address from the agreement list,
 * and loadPage opens it with the nav height, token and key appended once initViews has configured
 * the WebView. Page scripts call JsAction through the "Android" bridge, and the tag chooses the
 * branch. Link shares go ShareDialogTask, ShareDialogCallback, requestLinkShare, then shareLink,
 * with SHARE_TO_SESSION carrying the chosen platform between them. Poster shares go
 * requestPosterShare, then sharePoster, which keeps the decoded image in the bitmap field.
 */
package app.school;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatra.jushengke.MainActivity;
import com.lorsatra.jushengke.common.api.ProgressSubscriber;
import com.lorsatra.jushengke.common.api.RequestClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.umzid.R;

import app.core.UserSessionManager;
import app.dialog.BaseFragment;
import app.dialog2.ShareWebDialog;
import app.navigator.Navigator;
import app.params.WebParams;
import app.util2.ContentUtils;
import app.util2.DialogHelper;
import app.util2.ViewExtKt;
import app.common.utils.DeviceUtils;
import app.tools.ScreenUtils;
import app.common.lib.utils.SpHelper;
import com.brabeno.basetools.utils.ToastUtils;
import base.widget.LoadingDialog;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import org.json.JSONException;

/**
 * Tab fragment whose instance is registered as the page's script bridge, so the public methods
 * marked as script-callable are reachable from page JavaScript.
 */
public class SchoolFragment extends BaseFragment {


    private android.widget.ImageView backButton;
    private TextView titleView;
    private LinearLayout contentLayout;
    /**
     * Set in initViews; loadPage, JsAction and the back handlers all need it non-null, so they
     * rely on the view having been created.
     */
    private android.webkit.WebView webView;
    private LoadingDialog loadingDialog;
    /**
     * 海报分享
     */
    private Bitmap bitmap;

    /**
     * 是否分享到微信好友
     */
    private boolean SHARE_TO_SESSION = false;

    public static SchoolFragment newInstance() {
        return new SchoolFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the address request before any view exists; the response handler ends in
        // loadPage, which uses the webView that initViews assigns.
        loadCollegeUrl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.lorsatra.jushengke.R.layout.fragment_school, container, false);
        // Errors during setup are printed and swallowed, so the inflated view is still returned
        // even if the WebView was not fully configured.
        try {
            initViews(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    // ==================== 初始化 ====================
    @SuppressLint("JavascriptInterface")
    private void initViews(View view) throws Exception {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        backButton = view.findViewById(com.lorsatra.jushengke.R.id.ab_back);
        titleView = view.findViewById(com.lorsatra.jushengke.R.id.ab_title);
        contentLayout = view.findViewById(com.lorsatra.jushengke.R.id.layout);
        webView = view.findViewById(com.lorsatra.jushengke.R.id.webview);

        loadingDialog = new LoadingDialog(requireContext());

        // The header back button only steps back through web history; on the first page it does
        // nothing.
        backButton.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        // JavaScript and DOM storage are on so the page's scripts can run and call the bridge, and
        // LOAD_NO_CACHE makes each load fetch fresh content.
        WebSettings ws = webView.getSettings();
        ws.setDefaultFontSize(16);
        ws.setJavaScriptEnabled(true);
        ws.setAppCacheEnabled(false);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setBlockNetworkImage(false);
        ws.setBlockNetworkLoads(false);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);

        // This later call replaces the SINGLE_COLUMN set above, since only the last layout
        // algorithm set takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        // Compatibility mode lets an https page load some http subresources; the setter only
        // exists from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        webView.setBackgroundResource(android.R.color.transparent);
        webView.getBackground().setAlpha(0);
        // Page scripts reach JsAction as window.Android.JsAction(json); the WebView exposes only
        // methods annotated with JavascriptInterface.
        webView.addJavascriptInterface(this, "Android");
        contentLayout.setVisibility(View.GONE);
    }

    private void updateVisibility(boolean visible) {
        if (webView == null) return;
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host is MainActivity; the back callback is added only while tab index 1 is
        // current.
        MainActivity activity = (MainActivity) getHostActivity();
        if (activity.getCurrentTab() == 1) {
            // Tied to this fragment's lifecycle; back first walks web history and hands over to
            // the activity's handleBackPress only when no history is left.
            getAttachedActivity().getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        activity.handleBackPress();
                    }
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility(!hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The chrome client is detached before destroy so the anonymous client created in
            // loadPage no longer points at the WebView.
            webView.setWebChromeClient(null);
            webView.destroy();
        }
    }
    /**
     * Reads the jskBusinessCollege field from the response; a missing field throws JSONException,
     * which is printed and leaves the page unloaded.
     */
    private void loadCollegeUrl() {
        RequestClient.getInstance().getAgreementList()
                .subscribe(new ProgressSubscriber(requireContext()) {
                    @Override
                    public void onNext(Object object) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(object.toString());
                            String url = jsonObject.getString("jskBusinessCollege");
                            loadPage(url + "?navHeight=" + ScreenUtils.getNavHeight(getAttachedActivity())
                                    + "&token=" + Uri.encode(SpHelper.getString("user_token"))
                                    + "&key=" + Uri.encode(SpHelper.getString("aes_key")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Parses the page's JSON with fastjson and dispatches on actionTag; an unrecognised tag
     * matches no case and nothing happens. Bridge calls arrive off the UI thread, so branches that
     * touch the WebView post their work with runOnUiThread.
     */
    @JavascriptInterface
    @SuppressLint("ResourceType")
    public void JsAction(String json) throws JSONException {

        JSONObject fieldMap;
        fieldMap = com.alibaba.fastjson.JSON.parseObject(json);
        String actionTag = fieldMap.getString("actionTag");


        switch (actionTag) {
            case "getAppInfo":
                // Replies by running the page's getAppVersionInfoFromApp function with the JSON
                // text inside single quotes.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject sendData = new JSONObject();
                        // Spaces and colons are stripped from the model, so a model "Pixel 7"
                        // gives deviceType "android_Pixel7_<os version>_version:<VERSION>".
                        String deviceInfo = DeviceUtils.getModel().replaceAll(" ", "").replaceAll(":", "");
                        sendData.put("deviceType", "android" + "_" + deviceInfo + "_" + DeviceUtils.getOsVersion() + "_version:" + UserSessionManager.VERSION);
                        sendData.put("appVersion", UserSessionManager.VERSION);
                        webView.loadUrl("javascript:getAppVersionInfoFromApp('" + sendData.toString() + "')");
                    }
                });
                break;
            case "copy":
                String text = fieldMap.getString("text");
                // Copies the page-supplied text field as-is.
                ViewExtKt.copyToClipboard(activity, text);
                break;
            case "jsClose":
            // Both tags behave the same: they go back only if history exists and never close the
            // fragment.
            case "navigationBack":
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        }
                    }
                });
                break;
            case "redirect":
                // Reads isNative as a Boolean object, so it can be null when the field is absent,
                // and passes it with the url to a new web-page screen.
                Boolean isNative = fieldMap.getBoolean("isNative");

                Navigator.INSTANCE.navigateToWebPage(activity, new WebParams(null, fieldMap.getString("url"), isNative));
                break;
            case "shareMethod":
                // The whole parsed JSON travels with the task so the later share can read type,
                // link and title from it.
                activity.runOnUiThread(new ShareDialogTask(this, fieldMap));
                break;
            case "posterShare":
                // Poster sharing is posted to the UI thread because it starts a permission request
                // from this fragment.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestPosterShare(fieldMap);
                    }
                });
                break;

        }
    }

    /**
     * Runnable that opens the share-target dialog for a link share; it keeps the fragment and
     * parameters so the dialog callback can reach both.
     */
    public static class ShareDialogTask implements Runnable {

        private final SchoolFragment fragment;
        private final JSONObject params;

        public ShareDialogTask(SchoolFragment fragment, JSONObject params) {
            this.fragment = fragment;
            this.params = params;
        }

        @Override
        public void run() {
            // Each run builds a new dialog whose callback refers back to this task.
            Dialog shareDialog = new ShareWebDialog(fragment.activity, new ShareDialogCallback(this));
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }

        }
    }

    /**
     * Translates the dialog choice into the SHARE_TO_SESSION flag before requesting the share,
     * since shareLink reads the flag to pick the platform.
     */
    public static class ShareDialogCallback implements ShareWebDialog.ShareWebListener{

        private final ShareDialogTask task;

        public ShareDialogCallback(ShareDialogTask task) {
            this.task = task;
        }

        @Override
        public void onCircleClick() {
            // Circle choice clears the flag, so shareLink targets WEIXIN_CIRCLE.
            task.fragment.SHARE_TO_SESSION = false;
            task.fragment.requestLinkShare(task.params);
        }

        @Override
        public void onWechatClick() {
            // Friend choice sets the flag, so shareLink targets WEIXIN.
            task.fragment.SHARE_TO_SESSION = true;
            task.fragment.requestLinkShare(task.params);
        }
    }

    /**
     * Empty or null addresses are ignored. Otherwise it installs fresh chrome and view clients,
     * replacing any from an earlier call, then loads the address.
     */
    public void loadPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Host of the first page, captured once and used by shouldOverrideUrlLoading to decide
            // which links stay inside this WebView.
            final String pageHost = Uri.parse(url).getHost();
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The loading dialog is shown on every progress update below 100 and dismissed
                    // only when progress reaches 100.
                    if (newProgress == 100) {
                        loadingDialog.dismiss();
                    } else {
                        loadingDialog.show();
                    }
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }


                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    return true;
                }

                public void chooseFile(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                }


                @Override
                public void onPermissionRequest(final PermissionRequest request) {
                }
            });
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }


                @Override
                public void onReceivedSslError(WebView w, SslErrorHandler ha, SslError e) {
                    if (ha != null) ha.cancel();
                }

                // Links with another scheme or another host, compared case-insensitively, are
                // handed to the system as ACTION_VIEW intents. For example, tel:123 or a link to a
                // different host leaves the app, while a link on the page's own host loads here.
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    try {
                        // Other schemes, and hosts other than the page's own, open outside the app.
                        if ((!url.startsWith("http:") && !url.startsWith("https:"))
                                || pageHost == null || !pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else {
                            webView.loadUrl(url);
                        }
                    } catch (Exception e) {

                    }
                    return false;
                }
            });

            webView.loadUrl(url);
        }
    }

    /**
     * Asks for both storage permissions, explaining first and offering settings on permanent
     * denial. When both are granted, the type field picks the action: "2" shares the poster to
     * WEIXIN_CIRCLE, "1" to WEIXIN, "3" saves it to the gallery, and other types do nothing. Any
     * refusal shows a toast.
     */
    private void sharePoster(JSONObject params) {
        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope generateQrCodeAction, List<String> permissions, boolean earlier) {
                        generateQrCodeAction.showRequestReasonDialog(permissions, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                })
                .onForwardToSettings(new com.permissionx.guolindev.callback.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope deniedRequest, List<String> permissions) {
                        deniedRequest.showForwardToSettingsDialog(permissions, "我们需要获取存储/相册权限，用于分享使用；否则，你将无法正常使用本应用该功能\n" +
                                "设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");

                    }
                })
                .request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // Only a link containing a comma is treated as a data URI and decoded;
                            // otherwise the bitmap field keeps whatever it held before.
                            if (!TextUtils.isEmpty(params.getString("link")) && params.getString("link").contains(",")) {

                                // Removes the PNG data-URI prefix so only the base64 payload is
                                // decoded.
                                Bitmap srcBitmap = ContentUtils.decodeBase64Bitmap(params.getString("link").replace("data:image/png;base64,", ""));
                                // Copies the decoded image onto a new ARGB_8888 bitmap of the same
                                // size, drawn at the origin over a transparent fill, and keeps it
                                // in the field used by every branch below.
                                bitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                canvas.drawColor(Color.TRANSPARENT);
                                canvas.drawBitmap(srcBitmap, 0, 0, null);
                            }

                            switch (params.getString("type")) {
                                case "2":
                                    if (!TextUtils.isEmpty(params.getString("link"))) {
                                        UMImage image = new UMImage(activity, bitmap);
                                        ShareAction action = new ShareAction(activity);
                                        action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                                        action.withMedia(image);
                                        // 监听回调
                                        action.setCallback(shareListener);
                                        action.share();
                                    }
                                    break;
                                case "1":
                                    if (!TextUtils.isEmpty(params.getString("link"))) {
                                        UMImage image = new UMImage(activity, bitmap);
                                        new ShareAction(activity)
                                                .withMedia(image)
                                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                                .setCallback(shareListener)
                                                .share();

                                    }
                                    break;
                                case "3":
                                    // Saving does not check the link, so it uses whatever the
                                    // bitmap field holds.
                                    ContentUtils.saveBitmapToGallery(activity, bitmap);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ToastUtils.show("请先同意权限请求方可操作");
                        }
                    }
                });
    }

    /**
     * Requests storage permissions the same way as sharePoster, then shares the page-supplied link
     * to the platform chosen by SHARE_TO_SESSION. The type codes differ from the poster ones: "0"
     * is a web page and "1" is a video.
     */
    private void shareLink(JSONObject params) {

        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope generateQrCodeAction, List<String> permissions, boolean earlier) {
                        generateQrCodeAction.showRequestReasonDialog(permissions, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                })
                .onForwardToSettings(new com.permissionx.guolindev.callback.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope deniedRequest, List<String> permissions) {
                        deniedRequest.showForwardToSettingsDialog(permissions, "我们需要获取存储/相册权限，用于分享使用；否则，你将无法正常使用本应用该功能\n" +
                                "设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");

                    }
                })
                .request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // An empty link skips the share in either branch without telling the
                            // page.
                            switch (params.getString("type")) {
                                case "0":
                                    if (!TextUtils.isEmpty(params.getString("link"))) {
                                        UMWeb web = new UMWeb(params.getString("link"));
                                        web.setTitle(params.getString("title"));
                                        // The app launcher icon is always the thumbnail, whatever
                                        // the page supplies.
                                        web.setThumb(new UMImage(activity, com.lorsatra.jushengke.R.mipmap.ic_launcher));
                                        // A single space is used as the description for both web
                                        // and video shares.
                                        web.setDescription(" ");
                                        new ShareAction(activity).withMedia(web)
                                                .setPlatform(SHARE_TO_SESSION ? SHARE_MEDIA.WEIXIN :
                                                        SHARE_MEDIA.WEIXIN_CIRCLE)
                                                .setCallback(shareListener).share();
                                    }
                                    break;
                                case "1":
                                    if (!TextUtils.isEmpty(params.getString("link"))) {
                                        UMVideo video = new UMVideo(params.getString("link"));
                                        video.setDescription(" ");//视频的描述
                                        video.setTitle(params.getString("title"));//视频的标题
                                        ShareAction action = new ShareAction(activity);
                                        //分享的平台
                                        action.setPlatform(SHARE_TO_SESSION ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE);
                                        action.withMedia(video);
                                        //监听回调
                                        action.setCallback(shareListener);
                                        action.share();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ToastUtils.show("请先同意权限请求方可操作");
                        }
                    }
                });
    }

    /**
     * Only failure and cancellation give feedback, each as a toast; start and success are silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
        }
    };

    /**
     * Called on the UI thread from the posterShare branch and passes straight to sharePoster.
     */
    private void requestPosterShare(JSONObject params) {
        sharePoster(params);
    }

    /**
     * Holding either storage permission is enough to go straight to shareLink; otherwise an
     * explanation dialog appears first, and the share proceeds only on confirm.
     */
    private void requestLinkShare(JSONObject params) {
        if (com.permissionx.guolindev.PermissionX.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                com.permissionx.guolindev.PermissionX.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            shareLink(params);
        } else {
            DialogHelper dialogHelper = new DialogHelper(activity);
            dialogHelper.showInfoDialog("储存/相册权限使用说明", "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布。",
                    "确定", "取消",
                    new DialogHelper.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // shareLink still runs its own permission request, so confirming here
                            // leads to the system prompt rather than bypassing it.
                            shareLink(params);
                        }
                    });
        }
    }
}
