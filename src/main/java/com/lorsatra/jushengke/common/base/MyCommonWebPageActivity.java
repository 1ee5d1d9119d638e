/*
 * Hosts a WebView that either loads the URL passed in EXTRA_LINK_URL or wraps a piece of HTML, and
 * exposes itself to page JavaScript as "Android" so pages can call JsAction with a JSON string.
 * JsAction turns each actionTag into native work on the UI thread: stepping back or finishing,
 * saving a base64 image, sharing through a channel dialog, opening the terminal query screen, or
 * starting an image upload. When a page file input fires, the callback is parked in uploadCallback
 * or multiFileCallback, and showSelectDialog then leads through permission prompts to a camera,
 * video or chooser activity. onActivityResult later answers whichever callback is pending and
 * clears it. Sharing runs JsAction, then ShareChannelDialogTask, then ShareChannelListener setting
 * wechatSession, then ensureStoragePermission, then shareContent. onCreate must run initView
 * before configureWebView, because the latter uses the WebView, loading dialog and title views
 * that initView looks up.
 */
package com.lorsatra.jushengke.common.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.tabhome.equipment.TerminalQueryActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import app.util2.ContentUtils;
import app.util2.DialogHelper;
import lib.app.base.common.util.HtmlUtils;
import app.dialog2.ShareWebDialog;
import app.dialog2.TitleMsgDialog;
import app.dialog3.PermissionDialog;
import lib.app.base.helper.ActivityHelper;
import app.json.FieldMap;
import app.json.JsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import lib.ui.core.popup.SharePopupWindow;
import base.widget.LoadingDialog;
import com.brabeno.basetools.utils.ToastUtils;
import lib.permission.core.PermissionUtils;
import lib.permission.core.callback.DeniedListener;
import lib.permission.core.callback.RationaleListener;
import lib.permission.core.callback.ResultListener;
import lib.permission.core.request.RationaleRequest;
import lib.permission.core.request.SettingRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** 公用的网页载入页
 */
public class MyCommonWebPageActivity extends MyBaseActivity {
    //导航标题
    public static final String EXTRA_NAME = "name";
    //HTML
    public static final String EXTRA_CONTENT = "content";
    private static final String LOG_TAG = "MyCommonWebPageActivity";
    /**
     * With RESULT_OK, onActivityResult returns early for this code and REQUEST_CODE_ALT_TWO, so
     * any pending upload callback is left untouched.
     */
    private static final int REQUEST_CODE_ALT_ONE = 10010;
    private static final int REQUEST_CODE_ALT_TWO = 10011;
    //网页地址
    public static final String EXTRA_LINK_URL = "linkUrl";
    // 是否可以分享
    public static final String EXTRA_IS_SHARE = "isShare";
    public static final String EXTRA_IS_PAY = "isPay";
    public static final String EXTRA_CONTENT_TYPE = "Content_Type";
    public static final String EXTRA_ID = "id";
    /**
     * Built in initView. ensureStoragePermission shows it while storage access is missing, and
     * both the shareContent result handler and onResume close it again.
     */
    private PermissionDialog permissionDialog;
    /**
     * linkUrl and navBarOption come from the launching intent. configureWebView only uses its HTML
     * branch when navTitle and contentHtml are both non-empty. shareType keeps the "type" of the
     * last JsAction call.
     */
    private String linkUrl, navBarOption, navTitle, contentHtml, shareType, spareText;
    private WebView webView;
    /**
     * Single-Uri file callback from the openFileChooser path. Every flow that ends a chooser
     * answers it once and sets it back to null, so the next file input starts clean.
     */
    private ValueCallback<Uri> uploadCallback = null;
    /**
     * Multi-Uri callback from onShowFileChooser. In onActivityResult it is checked before
     * uploadCallback, so it wins when both are set.
     */
    private ValueCallback<Uri[]> multiFileCallback = null;
    /**
     * The plain and "1" variants belong to two title bars. Both back buttons act the same, and
     * both titles receive every page title, so either bar can be the visible one.
     */
    private ImageView backButton, backButton1;
    private TextView titleView, titleView1;
    private LinearLayout webContainer, navContainer;
    /**
     * Shown on each progress update below 100 and dismissed at 100, so it covers page loads made
     * through the URL path.
     */
    private LoadingDialog loadingDialog;
    /**
     * The three action buttons of the selection sheet set this to false before closing, so
     * onDismiss does not answer the callback their flow still needs. True means the sheet closed
     * without a choice, and the pending callback gets null.
     */
    private Boolean cancelOnDismiss = true;
    private int counter;
    /**
     * Shown by the KLImgUpload flow once its permissions are granted. Its click handler is
     * onPopupClick.
     */
    private SharePopupWindow popupWindow;
    /**
     * Set when a camera intent is built. onActivityResult reads it for request codes 1 and 3 when
     * the result carries no data Uri.
     */
    private String photoPath;
    /**
     * Picks the share target in shareContent: true uses SHARE_MEDIA.WEIXIN, false uses
     * SHARE_MEDIA.WEIXIN_CIRCLE. ShareChannelListener sets it just before sharing starts.
     */
    private boolean wechatSession = false;
    /**
     * requestImagePermission requests exactly this list, so it has to be filled first. The confirm
     * handlers in showSelectDialog clear it and refill it with the permissions for their option.
     */
    private List<String> permissionList = new ArrayList();
    /**
     * picCode and uploadCode are copied from the KLImgUpload JSON by handleImageUpload.
     */
    private String picCode = "";
    private String uploadCode = "";

    /**
     * Uses request code 4, the same code as the gallery branch of requestImagePermission, so its
     * result goes through the file-browse branch of onActivityResult.
     */
    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 4);
    }

    // 添加分享的处理逻辑
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        // Failure and cancellation are the only outcomes the user sees, as long toasts. onStart
        // and onResult do nothing.
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showLongToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showLongToast("分享取消");
        }
    };

    /**
     * Runs only when neither read nor write storage is held: shows the explanation dialog and
     * still calls shareContent right away. shareContent's own permission request then runs while
     * the explanation is visible, and its result handler (or onResume) closes it.
     */
    private void ensureStoragePermission(FieldMap params) {
        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) && !PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionDialog.setTitleAndMessage("相册/存权限使用说明", "我们需要您的相册/存储权限，" +
                    "用于存储图片、视频内容、获取相册图片、视频进行内容发布");
            permissionDialog.show();
            shareContent(params);
        } else {
            shareContent(params);
        }
    }

    /**
     * @describe 选择拍照或是从相册中选取
     */
    private void showSelectDialog() {
        // Bottom sheet with photo, gallery, video and cancel options. Every way of closing it must
        // either start an activity whose result answers the pending file callback, or answer that
        // callback with null.
        Dialog dialog = new Dialog(MyCommonWebPageActivity.this, R.style.DialogTheme);
        // 将自定义布局设置到dialog中
        View inflate = View.inflate(MyCommonWebPageActivity.this, R.layout.dialog, null);
        dialog.setContentView(inflate);
        // Outside taps are ignored, but the back key can still cancel the dialog, which onCancel
        // handles below.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);// 设置宽度全屏
        dialog.show();
        TextView tvTakePhoto = inflate.findViewById(R.id.tv_take_photo);
        TextView tvSelectPic = inflate.findViewById(R.id.tv_select_pic);
        TextView tvTakeVideo = inflate.findViewById(R.id.tv_take_video);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the dismiss at the end of this handler, so onDismiss keeps the
                // pending callback alive for the camera result.
                cancelOnDismiss = false;
                // Without camera permission, an explanation comes first. Confirm loads CAMERA into
                // permissionList and requests it; cancel answers the file callback with null. The
                // sheet itself closes right after the explanation appears.
                if (!PermissionUtils.hasPermission(MyCommonWebPageActivity.this, Manifest.permission.CAMERA)) {
                    DialogHelper helper = new DialogHelper(MyCommonWebPageActivity.this);
                    helper.showDialogWithCancelAction("相机/储存权限说明", "我们需要您的相机/存储权限，用于开通收款使用",
                            "确认", "取消", false, new DialogHelper.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    permissionList.clear();
                                    permissionList.add(Manifest.permission.CAMERA);
                                    requestImagePermission(1);
                                }
                            }, new DialogHelper.DialogButtonListener() {
                                @Override
                                public void onButtonClick(TitleMsgDialog dialog) {
                                    resetUploadCallbacks();
                                    dialog.dismiss();
                                }
                            });
                } else {
                    // Camera is already held, so the request for whatever permissionList holds
                    // should resolve straight to the capture branch.
                    requestImagePermission(1);
                }
                dialog.dismiss();
            }
        });
        tvSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOnDismiss = false;
                // The explanation appears only when both storage permissions are missing. If
                // either one is held, the gallery request starts directly.
                if (!PermissionUtils.hasPermission(MyCommonWebPageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && !PermissionUtils.hasPermission(MyCommonWebPageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    DialogHelper helper = new DialogHelper(MyCommonWebPageActivity.this);
                    helper.showDialogWithCancelAction("相册/储存权限说明", "我们需要您的相册/存储权限选择图片，用于开通收款使用",
                            "确认", "取消", false, new DialogHelper.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    permissionList.clear();
                                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                                    requestImagePermission(2);
                                }
                            }, new DialogHelper.DialogButtonListener() {
                                @Override
                                public void onButtonClick(TitleMsgDialog dialog) {
                                    resetUploadCallbacks();
                                    dialog.dismiss();
                                }
                            });
                } else {
                    requestImagePermission(2);
                }
                dialog.dismiss();
            }
        });
        // Video capture asks for no permission here and goes straight to request code 3, which
        // onActivityResult handles together with photo capture.
        tvTakeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOnDismiss = false;
                recordVideo();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this true makes onDismiss answer the pending callback with null, so the
                // page's file input is released.
                cancelOnDismiss = true;
                dialog.dismiss();
            }
        });
        // Back-key cancel resets the callbacks here. Cancelling also dismisses, so onDismiss may
        // call resetUploadCallbacks again, and by then it finds both callbacks null and does
        // nothing.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                resetUploadCallbacks();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // True only when no action button was pressed, since each action button sets it to
                // false first.
                if (cancelOnDismiss) {
                    resetUploadCallbacks();
                }
            }
        });
    }

    /**
     * 拍照
     */
    private void openCamera() {
        // photoPath remembers where the camera was told to write, so onActivityResult can build a
        // content Uri for it when the camera returns no data.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = System.currentTimeMillis() + "upload.jpg";
        photoPath = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + fileName;
        // The file is shared through the app's FileProvider authority rather than as a file Uri,
        // so the camera app can write to it.
        Uri photoUri = FileProvider.getUriForFile(this, "com.lorsatra.jushengke.fileprovider", new File(photoPath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1);
    }

    /**
     * 录制小视频
     */
    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // A quality value of 1 asks the capture app for high quality. The result comes back under
        // request code 3.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        //限制录制视频长度为10s
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, 3);
    }

    /**
     * Called from JsAction on the JavaScript bridge thread, which is why the permission request is
     * posted with runOnUiThread. On grant, the share popup opens at the bottom of the WebView
     * unless it is already showing.
     */
    private void handleImageUpload(String paramsString) {
        picCode = JsonUtils.parseMap(paramsString).getString("picCode");
        uploadCode = JsonUtils.parseMap(paramsString).getString("uploadCode");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.with(MyCommonWebPageActivity.this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .rationale(new RationaleListener() {
                            @Override
                            public void onRationale(RationaleRequest rationaleRequest, List<String> pers, boolean must) {
                                rationaleRequest.showDialog(pers, "需要您同意以下权限才能正常使用", "确定", "取消");
                            }
                        }).denied(new DeniedListener() {
                    @Override
                    public void onDenied(SettingRequest settingRequest, List<String> pers) {
                        settingRequest.showDialog(pers, "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                    }
                })
                        .result(new ResultListener() {
                            @Override
                            public void onResult(boolean granted, List<String> pers, List<String> denied) {
                                if (granted) {
                                    if (!popupWindow.isShowing()) {
                                        popupWindow.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
                                    }
                                } else {
                                    showLongToast("请先同意权限请求方可操作");
                                }
                            }
                        });
            }
        });
    }

    /**
     * useNavBar decides which title bar shows: for example, launch(ctx, "1", url) shows
     * navContainer, while "0" or an empty value hides it.
     */
    public static void launch(Context context, String useNavBar, String url) {
        Intent intent = new Intent(context, MyCommonWebPageActivity.class);
        intent.putExtra(EXTRA_LINK_URL, url);
        intent.putExtra("useNavBar", useNavBar);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        linkUrl = getIntent().getStringExtra(EXTRA_LINK_URL);
        navBarOption = getIntent().getStringExtra("useNavBar");
        permissionDialog = new PermissionDialog(activity);
        new ActivityHelper(this);
        backButton = findViewById(R.id.ab_back);
        titleView = findViewById(R.id.ab_title);
        webContainer = findViewById(R.id.layoutWeb);
        backButton1 = findViewById(R.id.ab_back1);
        titleView1 = findViewById(R.id.ab_title1);
        navContainer = findViewById(R.id.layoutWeb1);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so focused page fields stay in
        // view. STATE_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        loadingDialog = new LoadingDialog(this);
        // Steps back through page history first and finishes only on the first page. This is the
        // same rule as onKeyDown and the navigationBack and jsClose actions.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        backButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // A null, empty or "0" option hides the second bar. Any other value, such as "1", shows
        // it.
        if (TextUtils.equals(navBarOption, "0") || TextUtils.isEmpty(navBarOption)) {
            navContainer.setVisibility(View.GONE);
        } else {
            navContainer.setVisibility(View.VISIBLE);
        }
        // Must be looked up here, before configureWebView, because that method installs clients on
        // it and starts the load.
        webView = findViewById(R.id.webview);
        WebSettings set = webView.getSettings();
        set.setDefaultFontSize(16);
        // 必须设置，要不无法加载JS文件
        set.setJavaScriptEnabled(true);
        // With caching off and LOAD_NO_CACHE, every load goes to the network instead of reusing
        // stored responses.
        set.setAppCacheEnabled(false);
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        set.setBlockNetworkImage(false);
        set.setBlockNetworkLoads(false);
        set.setDefaultTextEncodingName("UTF-8");
        // The version check below always replaces this value: TEXT_AUTOSIZING from KitKat on,
        // NORMAL before that.
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together these lay the page out at its viewport width and then zoom it out to fit the
        // screen.
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        set.setDomStorageEnabled(true);
        // Pages loaded from file URLs cannot read other files or reach other origins through
        // script.
        set.setAllowFileAccessFromFileURLs(false);
        set.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load some http subresources, such as images, at the WebView's
            // discretion instead of blocking all of them.
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        set.setBuiltInZoomControls(true);
        set.setDisplayZoomControls(false);
        // Clears the background so the activity layout shows through wherever the page draws
        // nothing.
        webView.setBackgroundResource(android.R.color.transparent);
        webView.getBackground().setAlpha(0);
        // Page script reaches this activity as window.Android. From API 17 on, only methods marked
        // @JavascriptInterface, here JsAction, can be called.
        webView.addJavascriptInterface(this, "Android");
        popupWindow = new SharePopupWindow(activity, view -> onPopupClick(view));
    }

    private void unusedHook(String value) {
    }

    /**
     * Answers whichever callback is pending with null, meaning no file was picked, and clears it.
     * Calling it again when nothing is pending does nothing.
     */
    private void resetUploadCallbacks() {
        if (multiFileCallback != null) {
            multiFileCallback.onReceiveValue(null);
            multiFileCallback = null;
        }
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    /**
     * The two branches are independent and both can run. Only the URL branch installs the chrome
     * and view clients, so progress, titles and file choosers are handled only for pages loaded
     * from linkUrl.
     */
    private void configureWebView() {
        if (!TextUtils.isEmpty(linkUrl)) {
            setTitle(navTitle);
            WebChromeClient webChromeClient = new WebChromeClient() {
                // Not an override: older WebView versions look this method up by name. It stores
                // the single-Uri callback and opens the selection sheet.
                public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                    uploadMsg.onReceiveValue(null);
                    uploadCallback = uploadMsg;
                    showSelectDialog();
                }

                @Override
                public void onPermissionRequest(final PermissionRequest request) {
                    // Page requests for camera or microphone first go through runtime permissions.
                    // Only when they are granted, and only on API 22 and above (greater than
                    // LOLLIPOP), are all requested resources granted to the page.
                    PermissionUtils.with(MyCommonWebPageActivity.this).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void onRationale(RationaleRequest rationaleRequest, List<String> pers, boolean must) {
                                    rationaleRequest.showDialog(pers, "需要您同意以下权限才能正常使用", "确定", "取消");
                                }
                            }).denied(new DeniedListener() {
                        @Override
                        public void onDenied(SettingRequest settingRequest, List<String> pers) {
                            settingRequest.showDialog(pers, "我们需要获取相机权限，录制、sd卡等权限，用于H5刷脸；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                        }
                    })
                            .result(new ResultListener() {
                                @Override
                                public void onResult(boolean granted, List<String> pers, List<String> denied) {
                                    if (granted) {
                                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                            request.grant(request.getResources());
                                            request.getOrigin();
                                        }
                                    } else {
                                        showLongToast("请先同意权限请求方可操作");
                                    }
                                }
                            });
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // For example, updates of 10, 60 and 100 show the dialog twice and then
                    // dismiss it, so it stays up until the page reports completion.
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
                    // Both bars get the title, because either one may be the visible one.
                    titleView.setText(title);
                    titleView1.setText(title);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Returning true tells the WebView the app will answer the callback later,
                    // through onActivityResult or resetUploadCallbacks. The accept types in
                    // fileChooserParams are not read; the sheet always offers photo, gallery and
                    // video.
                    multiFileCallback = filePathCallback;
                    showSelectDialog();
                    return true;
                }
            };
            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load with no prompt, so a page with a bad
                    // certificate does not display.
                    if (null != handler) {
                        handler.cancel();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Only the opened link's own host stays in this page, with its bridge;
                        // other hosts open outside the app.
                        if ((url.startsWith("http:") || url.startsWith("https:"))
                                && String.valueOf(Uri.parse(linkUrl).getHost()).equalsIgnoreCase(Uri.parse(url).getHost())) {
                            // For example, if linkUrl's host is Shop.Host and the link's host is
                            // shop.host, the match ignores case and the link loads here. A tel:
                            // link, or a link to another host, goes to ACTION_VIEW instead.
                            // String.valueOf turns a null linkUrl host into "null" rather than
                            // throwing.
                            view.loadUrl(url);
                            return false;
                        } else {
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception ignore) {
                    }
                    // Reached when the try block throws, such as when no app handles ACTION_VIEW
                    // for the Uri. Returning false then leaves the URL to the WebView itself.
                    return false;
                }
            });
            // The clients are installed before this call, so progress and title events from the
            // first page reach them.
            webView.loadUrl(linkUrl);
        }
        if (!TextUtils.isEmpty(navTitle) && !TextUtils.isEmpty(contentHtml)) {
            setTitle(navTitle);
            loadHtmlContent(contentHtml);
        }
    }

    /**
     * Requests storage, then decodes and saves only strings that are non-empty and contain a
     * comma. The exact prefix "data:image/png;base64," is removed first, so
     * "data:image/png;base64,XYZ" decodes "XYZ".
     */
    private void saveBase64Image(String url) {
        PermissionUtils.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void onRationale(RationaleRequest rationaleRequest, List<String> pers, boolean must) {
                        rationaleRequest.showDialog(pers, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                }).denied(new DeniedListener() {
            @Override
            public void onDenied(SettingRequest settingRequest, List<String> pers) {
                settingRequest.showDialog(pers, "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限", "确定", "取消");
            }
        })
                .result(new ResultListener() {
                    @Override
                    public void onResult(boolean granted, List<String> pers, List<String> denied) {
                        if (granted) {
                            System.out.println("url: " + url);
                            if (!TextUtils.isEmpty(url) && url.contains(",")) {
                                Bitmap bitmap = ContentUtils.decodeBase64Bitmap(url.replace("data:image/png;base64,", ""));
                                // Drawing the decoded image onto an opaque white ARGB_8888 canvas
                                // of the same size turns transparent pixels white before the copy
                                // goes to the gallery.
                                Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(output);
                                canvas.drawColor(Color.WHITE);
                                canvas.drawBitmap(bitmap, 0, 0, null);
                                ContentUtils.saveBitmapToGallery(MyCommonWebPageActivity.this, output);
                            }
                        } else {
                            showLongToast("请先同意权限请求方可操作");
                        }
                    }
                });
    }

    /**
     * Requests storage access, then closes the explanation dialog whatever the outcome. Type "0"
     * shares a web link with the launcher icon as its thumbnail, "1" shares a video, and any other
     * type does nothing. Both share types need a non-empty link.
     */
    private void shareContent(FieldMap map) {
        PermissionUtils.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void onRationale(RationaleRequest rationaleRequest, List<String> pers, boolean must) {
                        rationaleRequest.showDialog(pers, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                }).denied(new DeniedListener() {
            @Override
            public void onDenied(SettingRequest settingRequest, List<String> pers) {
                settingRequest.showDialog(pers, "我们需要获取存储/相册权限，用于分享使用；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
            }
        }).result(new ResultListener() {
            @Override
            public void onResult(boolean granted, List<String> pers, List<String> denied) {
                if (granted) {
                    if (permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                    String type = map.getString("type");
                    switch (type) {
                        case "0":
                            if (!TextUtils.isEmpty(map.getString("link"))) {
                                UMWeb web = new UMWeb(map.getString("link"));
                                web.setTitle(map.getString("title"));
                                web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
                                web.setDescription(" ");
                                // wechatSession, set by ShareChannelListener just before this
                                // flow, picks the chat or circle target. shareListener reports
                                // failure or cancellation.
                                new ShareAction(MyCommonWebPageActivity.this).withMedia(web).setPlatform(wechatSession ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                            }
                            break;
                        case "1":
                            // 分享视频
                            if (!TextUtils.isEmpty(map.getString("link"))) {
                                UMVideo video = new UMVideo(map.getString("link"));
                                video.setDescription(" ");
                                video.setTitle(map.getString("title"));
                                ShareAction shareAction = new ShareAction(activity);
                                shareAction.setPlatform(wechatSession ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE);
                                shareAction.withMedia(video);
                                shareAction.setCallback(shareListener);//回调监听器
                                shareAction.share();
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    if (permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                    ToastUtils.show("请先同意权限请求方可操作");
                }
            }
        });
    }

    /**
     * type 1 starts a camera capture under request code 1. Any other type opens the image chooser
     * under request code 4. On denial it toasts and answers the pending file callback with null,
     * so the page's input is released.
     */
    private void requestImagePermission(int type) {
        PermissionUtils.with(this).permissions(permissionList)
                .rationale(new RationaleListener() {
                    @Override
                    public void onRationale(RationaleRequest rationaleRequest, List<String> pers, boolean must) {
                        rationaleRequest.showDialog(pers, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                }).denied(new DeniedListener() {
            @Override
            public void onDenied(SettingRequest settingRequest, List<String> pers) {
                String msg = "";
                // The text in the settings dialog matches the option: camera for type 1, album and
                // storage otherwise.
                if (type == 1) {
                    msg = "我们需要获取相机权限，用于开通收款使用；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限";
                } else {
                    msg = "相册/储存权限，用于开通收款使用；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限";
                }
                settingRequest.showDialog(pers, msg, "确定", "取消");
            }
        })
                .result(new ResultListener() {
                    @Override
                    public void onResult(boolean granted, List<String> pers, List<String> denied) {
                        if (granted) {
                            if (type == 1) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                String fileName = System.currentTimeMillis() + "upload.jpg";
                                // Same path rule as openCamera. photoPath must be set before
                                // startActivityForResult, because onActivityResult falls back to
                                // it.
                                photoPath = MyCommonWebPageActivity.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + fileName;
                                File photoFile = new File(photoPath);
                                Uri photoUri = FileProvider.getUriForFile(MyCommonWebPageActivity.this, "com.lorsatra.jushengke.fileprovider", photoFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                startActivityForResult(intent, 1);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("image/*");
                                MyCommonWebPageActivity.this.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 4);
                            }
                        } else {
                            showLongToast("请先同意权限请求方可操作");
                            resetUploadCallbacks();
                        }
                    }
                });
    }

    /**
     * Any click on the popup closes it. Nothing else is done with the clicked view here.
     */
    private void onPopupClick(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        view.getId();
    }

    // -------------------------------------------------------------------------------------------- Html Content --------

    //加载html内容
    private void loadHtmlContent(String html) {
        // Empty or null input shows a fixed placeholder text. Either way, HtmlUtils.wrap builds
        // the full document that is loaded.
        String htmlText = TextUtils.isEmpty(html) ? "暂无内容" : html;
        String data = HtmlUtils.wrap(htmlText);
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void handleFileChooserResult(Intent intent) {
        // Starts as an empty array, so a null intent answers the page with zero Uris rather than
        // null. ClipData fills the array for multi-select, but when getDataString is also non-null
        // the single data Uri is what gets delivered.
        Uri[] results = new Uri[]{};
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        // The caller only comes here after checking multiFileCallback, which is a precondition.
        // The callback is cleared after answering so it is never answered twice.
        multiFileCallback.onReceiveValue(results);
        multiFileCallback = null;
    }

    /**
     * Asks only for the camera. A grant triggers nothing further here; a denial shows a toast.
     */
    private void requestScanPermission() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.with(MyCommonWebPageActivity.this).permission(Manifest.permission.CAMERA)
                        .rationale(new RationaleListener() {
                            @Override
                            public void onRationale(RationaleRequest rationaleRequest, List<String> pers, boolean must) {
                                rationaleRequest.showDialog(pers, "需要您同意以下权限才能正常使用", "确定", "取消");
                            }
                        }).denied(new DeniedListener() {
                    @Override
                    public void onDenied(SettingRequest settingRequest, List<String> pers) {
                        settingRequest.showDialog(pers, "我们需要获取相机、相册、存储权限，用于二维码扫描、扫描相册二维码功能；" +
                                "否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                    }
                })
                        .result(new ResultListener() {
                            @Override
                            public void onResult(boolean granted, List<String> pers, List<String> denied) {
                                if (!granted) {
                                    showLongToast("请先同意权限请求方可操作");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Explains first only when both storage permissions are missing, and saves only after Confirm.
     * If either permission is already held, saving proceeds directly to the permission request in
     * saveBase64Image.
     */
    private void ensureSaveImagePermission(String url) {
        if (!PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            DialogHelper helper = new DialogHelper(this);
            helper.showInfoDialog("相册/存权限使用说明", "我们需要您的相册/存储权限，" +
                    "用于存储图片、视频内容、获取相册图片、视频进行内容发布", "确定", "取消", new DialogHelper.ConfirmListener() {
                @Override
                public void onConfirm() {
                    saveBase64Image(url);
                }
            });
        } else {
            saveBase64Image(url);
        }
    }

    /**
     * Runs on the WebView's JavaScript bridge thread, not the UI thread, so every branch that
     * touches views posts its work with runOnUiThread. For example,
     * {"actionTag":"saveImgAction","url":"..."} leads to ensureSaveImagePermission on the UI
     * thread.
     */
    @JavascriptInterface
    @SuppressLint("ResourceType")
    public void JsAction(String paramsString) {
        final FieldMap params = JsonUtils.parseMap(paramsString);
        String data = params.getString("code");

        shareType = params.getString("type");
        String actionTag = params.getString("actionTag");
        switch (actionTag) {
            // navigationBack and jsClose behave the same: step back in history, or finish on the
            // first page.
            case "navigationBack":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }
                });
                break;
            case "jsClose":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }
                });
                break;
            case "saveImgAction":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ensureSaveImagePermission(params.getString("url"));
                    }
                });
                break;
            case "shareMethod":
                // The task carries this activity and the parsed params into the UI thread, where
                // it opens the channel dialog.
                runOnUiThread(new ShareChannelDialogTask(this, params));
                break;
            case "deviceQuery":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openActivity(TerminalQueryActivity.class);
                    }
                });
                break;
            case "KLImgUpload":
                // Called directly because handleImageUpload posts its own UI work and re-parses
                // the raw JSON itself.
                handleImageUpload(paramsString);
                break;
            // Unknown tags are ignored, so a page can send actions this screen does not handle
            // without effect.
            default:
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // handled target requestCodes
            if (requestCode == REQUEST_CODE_ALT_ONE || requestCode == REQUEST_CODE_ALT_TWO) {
                return;
            }
            // camera scan result.
            if (requestCode == 1001) {
                if (intent == null) {
                    ToastUtils.show("二维码错误");
                    return;
                }
            } else if (requestCode == 1 || requestCode == 3) { // 拍照或录像完成
                // 没有返回数据时使用拍照保存的文件
                Uri result = intent == null ? null : intent.getData();
                if (result == null) {
                    result = FileProvider.getUriForFile(this, "com.lorsatra.jushengke.fileprovider", new File(photoPath));
                }
                // The multi-file callback takes precedence and gets the Uri wrapped in a
                // one-element array. Only one of the two callbacks is answered.
                if (multiFileCallback != null) {
                    multiFileCallback.onReceiveValue(new Uri[]{result});
                    multiFileCallback = null;
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
                return;
            } else if (requestCode == 4) { // file browse complete
                // In the multi-file case handleFileChooserResult reads the intent itself, so
                // result is used only for the single-Uri callback.
                Uri result = intent == null ? null : intent.getData();
                if (multiFileCallback != null) {
                    handleFileChooserResult(intent);
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else { // CANCEL
            super.onActivityResult(requestCode, resultCode, intent);
            // A cancelled capture or chooser must still answer the page, so both callbacks get
            // null and are cleared.
            if (multiFileCallback != null) {
                multiFileCallback.onReceiveValue(null);
                multiFileCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before initView looks up its views, and initView has to run
        // before configureWebView uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_common_webpage);
        setTitle("");
        initView();
        configureWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Detaching the chrome client first drops its reference to this activity before the
            // WebView is destroyed.
            webView.setWebChromeClient(null);
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks page history while there is any. On the first page it falls through
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the storage explanation when the screen comes back to the front, for example
        // after a system permission or settings screen, in case the result handler did not.
        if (permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    /**
     * 分享渠道选择
     */
    public static class ShareChannelDialogTask implements Runnable {
        /**
         * Final references to the activity and the parsed JS params keep them reachable after
         * JsAction returns. Since the class is static, these fields are its only link to the
         * activity.
         */
        public final MyCommonWebPageActivity activity;
        public final FieldMap params;

        public ShareChannelDialogTask(MyCommonWebPageActivity activity, FieldMap params) {
            this.activity = activity;
            this.params = params;
        }

        @Override
        public void run() {
            // dialog for select wechat session or circle.
            Dialog dialog = new ShareWebDialog(activity, new ShareChannelListener(this));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        /**
         * Each button records its target in the activity's wechatSession before calling
         * ensureStoragePermission, because shareContent reads that flag when the permission result
         * arrives. Circle sets false, chat sets true.
         */
        public static class ShareChannelListener implements ShareWebDialog.ShareWebListener {
            public final ShareChannelDialogTask dialogTask;

            public ShareChannelListener(ShareChannelDialogTask dialogTask) {
                this.dialogTask = dialogTask;
            }

            @Override
            public void onCircleClick() {
                dialogTask.activity.wechatSession = false;
                dialogTask.activity.ensureStoragePermission(dialogTask.params);
            }

            @Override
            public void onWechatClick() {
                dialogTask.activity.wechatSession = true;
                dialogTask.activity.ensureStoragePermission(dialogTask.params);
            }
        }
    }
}
