/*
 * Adds a colored view behind the status bar when the activity's window is translucent there. On
 * API 19 and up, the constructor reads translucency from the theme's windowTranslucentStatus
 * attribute or the window's FLAG_TRANSLUCENT_STATUS flag. Only then does it insert a hidden view
 * of status-bar height at the top of the decor view. The color and visibility setters act only in
 * that case, since otherwise no view exists.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 实现沉浸式状态栏
 */
public class StatusBarTint {

    /**
     * Semi-transparent black starting color of the added view.
     */
    public static final int scrimColor = 0x99000000;

    private boolean translucent;
    private boolean visible;

    private View statusBarView;

    @TargetApi(19)
    public StatusBarTint(Activity activity) {
        translucent = false;

        final Window win = activity.getWindow();
        final ViewGroup decorView = (ViewGroup) win.getDecorView();

        if (Build.VERSION.SDK_INT >= 19) {
            final TypedArray a =
                    activity.obtainStyledAttributes(new int[]{android.R.attr.windowTranslucentStatus});

            try {
                // Index 0 refers to the single attribute requested. The TypedArray is recycled in
                // finally even if reading throws.
                translucent = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }

            WindowManager.LayoutParams localLayoutParams = win.getAttributes();

            if ((localLayoutParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
                translucent = true;
            }
        }

        if (translucent) {
            addStatusBarView(activity, decorView);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. If it is not found, resourceId
     * is 0 and the height stays 0.
     */
    private int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId = activity.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @SuppressLint("NewApi")
    private void addStatusBarView(Activity activity, ViewGroup paramViewGroup) {
        statusBarView = new View(activity);
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(activity));
        // Top gravity in the FrameLayout params places the view along the top edge of the decor
        // view.
        lp.gravity = Gravity.TOP;

        statusBarView.setLayoutParams(lp);
        statusBarView.setBackgroundColor(scrimColor);
        // Stays hidden until setStatusBarVisible(true) is called.
        statusBarView.setVisibility(View.GONE);

        paramViewGroup.addView(statusBarView);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色
     */
    public void setStatusBarColor(int color) {
        if (translucent) {
            statusBarView.setBackgroundColor(color);
        }
    }

    /**
     * 设置状态栏是否可见
     *
     * @param visible 是否可见
     */
    public void setStatusBarVisible(boolean visible) {
        // The flag is stored even when no tint view exists.
        this.visible = visible;

        if (translucent) {
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
