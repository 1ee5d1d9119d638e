/*
 * Application subclass that runs process-wide setup. In onCreate it stores the application context
 * in a static field, records the app version, and pre-initialises Umeng. It then starts the
 * remaining SDK setup on a background thread, but only when the privacy flag is stored and only in
 * the main process. Last, it configures the Unicorn customer-service SDK with options whose event
 * factory supplies a permission handler. A static block sets default SmartRefreshLayout header and
 * footer creators before any layout exists, and loggedOut is shared with ProgressSubscriber to
 * keep auth-error logout from repeating.
 */
package com.lorsatra.jushengke;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.brabeno.basetools.BaseAppContext;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;

import app.common.lib.utils.SpHelper;
import app.common.lib.utils.VersionUtils;
import app.core.AsyncImageLoader;
import app.core.ImOptionsHolder;
import app.core.SdkInitializer;
import app.core.UserSessionManager;
import app.core.util.ApplicationHolder;
import app.core.base.util.config.ThirdPartyKeys;
import app.util2.DialogHelper;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ApplicationContext extends BaseAppContext {
    public static boolean sdkInitialized = false;
    /**
     * ProgressSubscriber sets this to true on the first 401 or 201 error, so logout and the jump
     * to login run only once.
     */
    public boolean loggedOut = false;

    public static final String FILE_PROVIDER_AUTHORITY = "com.lorsatra.jushengke.fileprovider";

    /**
     * Returns null until onCreate has run; the cookie interceptors read SharedPreferences through
     * it, so they must not run before then.
     */
    public static Context getContextInstance(){
        return appContext;
    }
    private static  Context appContext;

    /**
     * Nothing is initialised at startup unless the stored privacy_agreement flag is true and this
     * is the main process. The work runs on a new thread, so onCreate does not wait for it, and
     * code right after it cannot assume the SDKs are ready.
     */
    private  void initIfAgreed() {
        if (SpHelper.getBoolean("privacy_agreement")) {
            if (SdkInitializer.isMainProcess(this)) {
                Thread mThread = new Thread(() -> {
                    initLibraries();
                });
                mThread.start();
            }
        }
    }

    private void initLibraries() {
        SdkInitializer.init(getApplicationContext());
    }

    /**
     * Handles the Unicorn permission-request event: an explanation dialog before a request and an
     * alert after a denial. As a non-static inner class, each instance holds a reference to the
     * application.
     */
    public class PermissionEventHandler implements UnicornEventBase<RequestPermissionEventEntry> {
        private Context context;
        /**
         * Several permissions share one label, e.g. both storage permissions map to the same text,
         * so describePermissions shows it only once.
         */
        private Map<String, String> permissionNames = new HashMap<>();

        public PermissionEventHandler(Context context) {
            this.context = context;
            permissionNames.put(Manifest.permission.RECORD_AUDIO, "麦克风");
            permissionNames.put(Manifest.permission.CAMERA, "相机");
            permissionNames.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
            permissionNames.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
            permissionNames.put(Manifest.permission.READ_MEDIA_AUDIO, "多媒体文件");
            permissionNames.put(Manifest.permission.READ_MEDIA_IMAGES, "多媒体文件");
            permissionNames.put(Manifest.permission.READ_MEDIA_VIDEO, "多媒体文件");
            permissionNames.put(Manifest.permission.POST_NOTIFICATIONS, "通知栏权限");
        }

        /**
         * Joins the distinct labels of the given permissions with "、" and skips any permission
         * without a label. Example: RECORD_AUDIO, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
         * give two labels and one separator, in HashSet order, which is not fixed. A null, empty
         * or all-unknown list gives an empty string.
         */
        private String describePermissions(List<String> permissionList) {
            String deniedTips = "";
            if (permissionList == null || permissionList.size() == 0) {
                return deniedTips;
            }
            HashSet<String> set = new HashSet<>();
            for (int i = 0; i < permissionList.size(); i++) {
                if (!TextUtils.isEmpty(permissionNames.get(permissionList.get(i)))) {
                    set.add(permissionNames.get(permissionList.get(i)));
                }
            }
            if (set.isEmpty()) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (String s : set) {
                builder.append(s + "、");
            }
            // The set is non-empty here, so the builder holds at least one label and this removes
            // only the trailing separator.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            deniedTips = builder.toString();
            return deniedTips;
        }

        @Override
        public void onEvent(RequestPermissionEventEntry entry, Context context, EventCallback<RequestPermissionEventEntry> eventCallback) {
            int scenesType = entry.getScenesType();
            // 通知栏权限场景
            if (scenesType == 10) {
                // Scene 10 shows a toast and returns without calling eventCallback, so this
                // handler does not continue the request.
                Toast.makeText(this.context, "适配Android13,没有通知栏权限,需要给通知栏权限", Toast.LENGTH_SHORT).show();
                return;
            }
            String typeName = "";
            // Scene types 1 to 9 each get a label; any other value leaves typeName empty, so the
            // dialog title and text carry no scene name.
            switch (scenesType) {
                case 1:
                    typeName = "拍摄视频/麦克风";
                    break;
                case 2:
                    typeName = "保存图片到本地";
                    break;

                case 3:
                    typeName = "保存视频到本地";
                    break;
                case 4:
                    typeName = "选择本地视频";
                    break;
                case 5:
                    typeName = "选择本地文件";
                    break;
                case 6:
                    typeName = "选择本地图片";
                    break;
                case 7:
                    typeName = "拍照";
                    break;
                case 8:
                    typeName = "录音";
                    break;
                case 9:
                    typeName = "视频客服";
                    break;

            }
            describePermissions(entry.getPermissionList());
            // The success callback runs only when the user confirms. The dialog uses the event's
            // context parameter, not the stored one.
            new DialogHelper(context).showSimpleDialog(typeName + "权限使用说明", "我们需要您的" + typeName + "权限，用于" + typeName + "使用。", "确定", "取消",
                    new DialogHelper.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            eventCallback.onProcessEventSuccess(entry);
                        }
                    });
        }

        @Override
        public boolean onDenyEvent(Context context, RequestPermissionEventEntry entry) {
            String permissionTips = describePermissions(entry.getPermissionList());
            // Falls back to the generic word "相关" when no requested permission has a label.
            // Confirming only shows a toast; no settings screen is opened here.
            new DialogHelper(context).showAlertDialogWithButton("您没有：" + (TextUtils.isEmpty(permissionTips) ? "相关" : permissionTips) + "权限，\n是否进行其他设置", "确定", "取消", new DialogHelper.ConfirmListener() {
                @Override
                public void onConfirm() {
                    Toast.makeText(context, "请前往设置界面打开相应权限", Toast.LENGTH_SHORT).show();
                }
            });
            // Returns true after showing the alert.
            return true;
        }
    }

    /**
     * The factory returns a new PermissionEventHandler for event type 5 on every call and null for
     * every other type.
     */
    private YSFOptions createUnicornOptions() {
        YSFOptions options = new YSFOptions();
        options.sdkEvents = new SDKEvents();
        options.sdkEvents.eventProcessFactory = new EventProcessFactory() {
            @Override
            public UnicornEventBase eventOf(int i) {
                // 权限申请事件
                if (i == 5) {
                    // App提供自己的EventHandler
                    return new PermissionEventHandler(getApplicationContext());
                }
                return null;
            }
        };
        return options;
    }



    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing at this early hook, before onCreate, lets classes in secondary dex files load
        // during startup.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before any network request, since both cookie interceptors reach
        // SharedPreferences through this static context.
        appContext = getApplicationContext();
        UserSessionManager.VERSION = VersionUtils.getVersion(this);
        UMConfigure.setLogEnabled(true);
        // Only a pre-initialisation; full SDK setup is left to initIfAgreed.
        UMConfigure.preInit(this, ThirdPartyKeys.umengAppKey, ThirdPartyKeys.umengChannel);
        initIfAgreed();

        ImOptionsHolder.context = getApplicationContext();
        // The same options object is kept in ImOptionsHolder and passed to Unicorn.config, so both
        // refer to one instance.
        ImOptionsHolder.options = createUnicornOptions();
        Unicorn.config(this, ThirdPartyKeys.qiyuAppKey, ImOptionsHolder.options,new AsyncImageLoader(this));
        ApplicationHolder.init(this);
    }

    static {
        // Runs once when the class loads, before any refresh layout is built, so every
        // SmartRefreshLayout gets these defaults unless a layout sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.transparent, android.R.color.black);
            // A new SimpleDateFormat is made per header, so headers never share a formatter.
            return new ClassicsHeader(context).setTimeFormat(new SimpleDateFormat("更新于 yyyy-MM-dd HH:mm"));
        });
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经是最后一页了";
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setFooterHeight(50.0F);
            return new ClassicsFooter(context).setDrawableSize(20.0F);
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only asks the VM to collect garbage; the VM may ignore the request.
        System.gc();
    }
}
