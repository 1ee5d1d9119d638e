// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView; not served): shows a
// picker's content view inside the decor view the builder was given, or, without one, in a dialog
// at the bottom of the screen.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {

    protected final Context context;
    protected final PickerOptions options;
    protected ViewGroup contentView;
    private Dialog dialog;
    private boolean keyBackCancelable = true;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
    }

    // Called by a subclass once contentView is made.
    protected void initContentView() {
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && keyBackCancelable && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewParent parent = contentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(contentView);
        }
        if (options.decorView != null) {
            options.decorView.addView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.requestFocus();
        } else {
            // Without a decor view this opens a dialog; the library, unless set to dialog mode,
            // attaches the picker to the activity window's decor view instead.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCancelable(keyBackCancelable);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
        }
    }

    public boolean isShowing() {
        if (options.decorView != null) {
            return contentView.getParent() != null;
        }
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }
}
