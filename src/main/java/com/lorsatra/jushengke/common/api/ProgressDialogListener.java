/*
 * Callback for cancelling work when its progress dialog is cancelled; ProgressSubscriber
 * implements it by disposing its subscription.
 */
package com.lorsatra.jushengke.common.api;

public interface ProgressDialogListener {
    public void onCancelProgress();
}
