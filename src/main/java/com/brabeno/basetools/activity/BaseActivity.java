/*
 * Base activity that adds helpers for switching fragments, toasts, launching activities, reading
 * intent extras and text, and an optional broadcast receiver. onCreate sets activity to this, then
 * registers a receiver for the actions returned by getReceiverActions; onDestroy unregisters it.
 * switchFragment and getCurrentFragment share currentFragment, the fragment most recently shown by
 * switchFragment.
 */
package com.brabeno.basetools.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.brabeno.basetools.utils.RomUtils;
import com.brabeno.basetools.utils.ToastUtils;

import java.util.List;

/**
 *  Activity 基类
 */
public class BaseActivity extends BaseLogActivity {
    private static final int REQUEST_CODE_PERMISSION = 1; //跳转到设置页面，获取特殊权限的请求码
    public Activity activity;
    /**
     * Updated only by switchFragment; hideFragment does not clear it, so it may still name a
     * fragment that has since been hidden.
     */
    private Fragment currentFragment = null;
    private BroadcastReceiver receiver;


    /**
     * Shows newFragment and hides the previous one in a single transaction: a fragment not yet
     * added is added to containerViewId, and an added but hidden one is shown again. A fragment
     * that is already added and visible returns early with no transaction, and containerViewId is
     * ignored whenever the fragment is already added.
     */
    public void switchFragment(int containerViewId, Fragment newFragment) {
        if (newFragment == null) {
            return;
        }
        if (newFragment.isAdded() && !newFragment.isHidden()) {
            return;
        }
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (currentFragment != null && currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }
        if (!newFragment.isAdded()) {
            transaction.add(containerViewId, newFragment);
            transaction.commit();
        } else {
            transaction.show(newFragment);
            transaction.commit();
        }
        // Recorded right after commit; commit runs later, so isAdded on this fragment may still be
        // false until the transaction executes.
        currentFragment = newFragment;
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showLongToast(String msg) {
        ToastUtils.showLong(msg);
    }

    public void openActivity(Class pClass) {
        startActivity(new Intent(this, pClass));
    }

    public void openActivityForResult(Class<?> activity, int requestCode) {
        Intent intent = new Intent(this, activity);
        startActivityForResult(intent, requestCode);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before registerActionReceiver, which registers and unregisters through this
        // field.
        activity = this;
        // getReceiverActions is called here from the base onCreate, before a subclass's own
        // onCreate body continues, so an override cannot rely on fields that body sets.
        registerActionReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterActionReceiver();

    }

    /**
     * 是否全屏
     */
    public boolean isFullScreen() {
        return false;
    }

    public boolean isSwipeEnabled(boolean canbackHome){
        return false;
    };


    /**
     * 获取字符串类型的Intent参数值
     */
    public String getStringIntentExtra(String name) {
        return getIntent().getStringExtra(name);
    }

    /**
     * 获取Int类型的Intent参数值
     */
    public int getIntIntentExtra(String name) {
        // Defaults to 0, so a missing extra and an extra holding 0 read the same.
        return getIntent().getIntExtra(name, 0);
    }

    /**
     * 获取boolean类型的Intent参数值
     */
    public boolean getBooleanIntentExtra(String name) {
        return getIntent().getBooleanExtra(name, false);
    }

    /**
     * 获取View的tag
     */
    public String getViewTag(View view) {
        // The view must carry a non-null tag, since toString is called on it directly.
        return view.getTag().toString().trim();
    }

    /**
     * 获取TextView里的字符串值
     */
    public String getTextValue(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * Hides an added, visible fragment; a null, unadded or already hidden fragment causes no
     * transaction.
     */
    public void hideFragment(Fragment fragment) {
        if (fragment != null) {
            if (!fragment.isAdded()) return;
            if (fragment.isHidden()) return;
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    /**
     * 判断特定的TextView是否为空
     */
    public boolean isTextEmpty(TextView view) {
        // A null view counts as empty; otherwise the text is trimmed first, so a view holding only
        // spaces is empty too.
        if (view == null) {
            return true;
        }
        return isStringEmpty(getTextValue(view));
    }

    /**
     * 判断提供的字符串是否为空或空字符串或null
     */
    public boolean isStringEmpty(String string) {
        return TextUtils.isEmpty(string);
    }

    /**
     * 获取要接收的广播内容,默认为空
     */
    public List<String> getReceiverActions() {
        return null;
    }

    /**
     * 接收广播
     */
    public void onActionReceived(Context context, Intent intent) {
    }
    /**
     * 取消注册广播接收者
     */
    private void unregisterActionReceiver() {
        // Clearing receiver after unregistering makes a second call do nothing.
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }
    /**
     * 注册广播接收者
     */
    private void registerActionReceiver() {
        // Builds one IntentFilter from every returned action and registers a single receiver that
        // forwards each broadcast to onActionReceived.
        List<String> actions = getReceiverActions();
        if (actions == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }

        // Reuses an existing receiver instead of creating a second one.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onActionReceived(context, intent);
                }
            };
        }
        activity.registerReceiver(receiver, filter);

    }
    /**
     * 跳转到权限设置界面
     */
    public static void gotoPermissionSettings(Activity activity) {

        // When RomUtils reports the ROM type "sys_miui", this first tries that ROM's own
        // permission editor for this package. Otherwise, or if nothing resolves that intent, it
        // falls through to the standard app-details settings page.
        if(TextUtils.equals(RomUtils.getInstance().getRomType(),"sys_miui")){
            Intent intent_miui= new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent_miui.putExtra("extra_pkgname",activity.getPackageName());
            // queryIntentActivities with MATCH_DEFAULT_ONLY confirms that some activity handles
            // the intent before it is started.
            if (activity.getPackageManager().queryIntentActivities(intent_miui,PackageManager.MATCH_DEFAULT_ONLY).size()>0){
                // The literal 1 equals REQUEST_CODE_PERMISSION, so onActivityResult sees request
                // code 1 on either path.
                activity.startActivityForResult(intent_miui,1);
                return;
            }
        }

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A URI of the form package: plus this app's package name selects which app's details page
        // the settings screen opens.
        Uri uri = Uri.fromParts("package",activity.getPackageName(),null);
        intent.setData(uri);
        activity.startActivityForResult(intent,REQUEST_CODE_PERMISSION);
    }
}
