/*
 * Base for the main screen that exits the whole app on a second back-key press within two seconds
 * of the previous one. A press after a longer gap only shows a long toast. lastBackPressTime
 * carries the previous press time between calls.
 */
package com.brabeno.basetools.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.view.KeyEvent;

/**
 *  Activity 主页基类
 */
public class BaseMainActivity extends BaseActivity {


    /**
     * Starting at 0 makes the first gap the whole current time in milliseconds, far above 2000, so
     * the first press only shows the toast.
     */
    private long lastBackPressTime = 0;

    public void exitApp(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            am.killBackgroundProcesses(context.getPackageName());//关闭应用程序
            System.exit(0);//退出进程
        } catch (Exception ex) {
            StackTraceElement[] messages = ex.getStackTrace();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < messages.length; i++) {
                sb.append(messages[i].toString() + "\n");
            }

            System.exit(0);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 如果是返回键,退出系统

            long currentBackPressTime = System.currentTimeMillis();
            long backPressTimeDiff = currentBackPressTime - lastBackPressTime;
            lastBackPressTime = currentBackPressTime;
            // Presses at 10,000 and 11,500 ms give a gap of 1,500, so the app exits; presses at
            // 10,000 and 12,500 give 2,500, so the toast shows again.
            if (backPressTimeDiff > 2000) {
                this.showLongToast("再按一次退出程序");
                return false;
            } else {
                exitApp(this);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
