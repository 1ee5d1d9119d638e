/*
 * Callers send message 1 or 2 from any thread. Because the handler is bound to the main looper,
 * showing and dismissing always run on the main thread. The dialog is built lazily and reused
 * while shown, and dismissing drops it so the next show builds a fresh one with the same settings.
 */
package com.lorsatra.jushengke.common.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows the loading dialog on message 1 and closes it on message 2, on the main thread. When the
 * dialog is cancelable, cancelling it tells the listener so the request can be dropped.
 */
public class ProgressDialogHandler extends Handler {
    private static final int SHOW_PROGRESS_DIALOG = 1;
    private static final int DISMISS_PROGRESS_DIALOG = 2;

    private final boolean cancelable;
    private final ProgressDialogListener listener;
    private final Context context;
    private ProgressDialog dialog;

    /**
     * @param listener may be null when nothing needs to know about a cancel
     */
    public ProgressDialogHandler(boolean cancelable, ProgressDialogListener listener, Context context) {
        // The main looper is what moves every show and dismiss onto the UI thread, whichever
        // thread sent the message.
        super(Looper.getMainLooper());
        this.cancelable = cancelable;
        this.listener = listener;
        this.context = context;
    }

    private void showProgressDialog() {
        // These settings apply only when the dialog is built. The cancel listener is attached only
        // when cancelable, since a non-cancelable dialog cannot be cancelled.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancelProgress();
                    }
                });
            }
        }
        // Prevents a second show call when two show messages arrive in a row.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so a later show builds a new dialog. A dismiss with no dialog does nothing.
            dialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                showProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
