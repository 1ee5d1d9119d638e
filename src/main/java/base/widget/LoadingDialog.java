/*
 * Builds its content in code: a ProgressBar centred in a LinearLayout.
 */
package base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 加载中: a small spinner shown while a page loads. Back closes it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        setContentView(layout);
        // Only outside touches are blocked. The dialog stays cancelable, which is why Back still
        // closes it.
        setCanceledOnTouchOutside(false);
    }
}
