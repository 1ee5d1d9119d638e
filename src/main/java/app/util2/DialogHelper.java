/*
 * Builds and shows confirmation dialogs on the Context given at construction: TitleMsgDialog in
 * most methods, LoginMsgDialog for the multi-button case and NotificationDialog for option
 * prompts. Each show method sets the message, the button texts, an optional title and an optional
 * cancel button. It then installs a click handler that routes btn_ok and btn_cancel clicks to the
 * caller's listener and shows the dialog. A null or empty cancel text hides the cancel button and
 * recolours the OK text; a null or empty title hides the title. Listeners may be null, in which
 * case clicks only dismiss.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lorsatra.jushengke.R;

import app.dialog2.LoginMsgDialog;
import app.dialog2.NotificationDialog;
import app.dialog2.TitleMsgDialog;

public class DialogHelper {
    
    /**
     * 通用对话框帮助类，提供多种确认对话框的显示方法
     */
    

    
    public Context context;
    
    /**
     * The stored context is used to construct every dialog this helper shows.
     */
    public DialogHelper(Context context) {
        this.context = context;
    }
    
    /**
     * 显示确认对话框
     * @param message - 消息内容
     * @param confirmText - 确认按钮文本
     * @param listener - 确认操作监听器
     */
    public void showConfirmDialog(String message, String confirmText, final ConfirmListener listener) {
        TitleMsgDialog dialog = new TitleMsgDialog(context);
        dialog.setMessage(message);
        dialog.setOkText(confirmText);
        // Only the message and OK text are set here; the title is hidden and the cancel text keeps
        // the dialog's own default.
        dialog.hideTitle();

        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click reaching this handler dismisses the dialog. Only btn_ok also calls
                // onConfirm, and it does so before the dismissal.
                if (view.getId() == R.id.btn_ok) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
                dialog.dismiss();
            }
        });
        
        dialog.show();
        
    }

    
    /**
     * 显示消息对话框，带标题和消息内容
     * @param title - 标题
     * @param message - 消息内容
     * @param confirmText - 确认按钮文本
     * @param showCancel - 取消按钮文本
     * @param confirmListener - 确认操作监听器
     */
    public void showMessageDialog(final String title, String message, String confirmText, String showCancel, final ConfirmListener confirmListener) {
        // 创建对话框
        TitleMsgDialog dialog = new TitleMsgDialog(context);
        dialog.setMessage(message);
        dialog.setOkText(confirmText);
        
        // 处理取消按钮
        if (showCancel == null || showCancel.isEmpty()) {
            // When the cancel button is hidden, the OK text colour is set to the white colour
            // resource.
            dialog.setOkTextColor(com.lorsatra.basetools.R.color.white);
            dialog.hideCancelButton();
        } else {
            dialog.setCancelText(showCancel);
        }
        
        // 处理标题
        if (title == null || title.isEmpty()) {
            dialog.hideTitle();
        } else {
            // When a title is given, the message is set a second time together with it through
            // setMessageAndTitle.
            dialog.setMessageAndTitle(message, title);
        }
        
        // 设置消息对齐方式
        dialog.setMessageGravity(0);
        
        // 设置按钮点击事件
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_ok && confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        
        dialog.show();
    }
    
    /**
     * 显示多按钮对话框
     * @param title - 标题
     * @param message - 消息内容
     * @param confirmText - 确认按钮文本
     * @param cancelText - 取消按钮文本
     * @param listener - 按钮事件监听器
     */
    public void showDialogWithCallbacks(final String title, final String message, String confirmText, 
                                        String cancelText, final MultiButtonListener listener) {
        // The listener is handed to LoginMsgDialog itself as well as being used by the click
        // handler below.
        LoginMsgDialog dialog = new LoginMsgDialog(context, listener);
        dialog.setMessage(message);
        dialog.setOkText(confirmText);
        
        // 处理取消按钮
        if (cancelText == null || cancelText.isEmpty()) {
            dialog.setOkTextColor(com.lorsatra.basetools.R.color.white);
            dialog.hideCancelButton();
        } else {
            dialog.setCancelText(cancelText);
        }
        
        // 处理标题
        if (title == null || title.isEmpty()) {
            dialog.hideTitle();
        } else {
            // This dialog takes the message and title through setLinkedMessage instead of
            // setMessageAndTitle.
            dialog.setLinkedMessage(message, title);
        }
        
        // 设置按钮点击事件
        dialog.setCancelable(false);
        // Together with setCancelable(false), this stops back presses and outside touches from
        // closing the dialog, so only the click handler can close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only btn_ok dismisses. btn_cancel calls onCancel and leaves the dialog open, and
                // other ids do nothing; of the four callbacks, this handler uses only onConfirm
                // and onCancel.
                if (v.getId() == R.id.btn_ok && listener != null) {
                    listener.onConfirm();
                    dialog.dismiss();
                }
                if (v.getId() == R.id.btn_cancel && listener != null) {
                    listener.onCancel();
                }
            }
        });
        dialog.show();
    }
    
    /**
     * 显示简单对话框，带标题、消息、确认按钮和取消按钮
     * @param title - 标题
     * @param message - 消息内容
     * @param confirmText - 确认按钮文本
     * @param cancelText - 取消按钮文本
     * @param listener - 确认操作监听器
     */
    public void showSimpleDialog(final String title, final String message, String confirmText,
                                 String cancelText, final ConfirmListener listener) {
        // Configured the same way as showMessageDialog, including setting the message gravity to 0
        // after the title step.
        TitleMsgDialog dialog = new TitleMsgDialog(context);
        dialog.setMessage(message);
        dialog.setOkText(confirmText);
        
        // 处理取消按钮
        if (cancelText == null || cancelText.isEmpty()) {
            dialog.setOkTextColor(com.lorsatra.basetools.R.color.white);
            dialog.hideCancelButton();
        } else {
            dialog.setCancelText(cancelText);
        }
        
        // 处理标题
        if (title == null || title.isEmpty()) {
            dialog.hideTitle();
        } else {
            dialog.setMessageAndTitle(message, title);
        }
        
        // 设置消息对齐方式
        dialog.setMessageGravity(0);
        
        // 设置按钮点击事件
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_ok && listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        
        dialog.show();
    }
    
    /**
     * 显示选项对话框
     * @param title - 标题
     * @param message - 消息内容
     * @param cancelText - 取消按钮文本
     * @param confirmText - 确认按钮文本
     * @param listener - 确认操作监听器
     */
    public void showOptionDialog(String title, String message, String cancelText,
                                 String confirmText, final ConfirmListener listener) {
        NotificationDialog dialog = new NotificationDialog(context);
        // NotificationDialog is configured through its with methods, and each button text is
        // applied only when it is non-empty, so the dialog's defaults stay otherwise.
        dialog.withTitle(title);
        dialog.withMessage(message);
        
        // 根据是否提供文本来设置按钮
        if (!TextUtils.isEmpty(cancelText)) {
            dialog.withCancelText(cancelText);
        }
        
        if (!TextUtils.isEmpty(confirmText)) {
            dialog.withConfirmText(confirmText);
        }
        
        // 设置点击监听器
        dialog.withConfirmListener(v -> {
            // This helper never dismisses the NotificationDialog; closing after confirm is left to
            // that class.
            if (listener != null) {
                listener.onConfirm();
            }
        });
        
        dialog.show();
    }
    
    /**
     * 显示提示对话框
     * @param confirmText - 消息内容
     * @param listener - 确认操作监听器
     */
    public void showNoticeDialog(final String confirmText, final ConfirmListener listener) {
        TitleMsgDialog dialog = new TitleMsgDialog(context);
        // The whole text goes in as the message with an empty title, and the title is then hidden.
        dialog.setMessageAndTitle(confirmText, "");
        dialog.hideTitle();
        
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_ok && listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        
        dialog.show();
    }
    
    /**
     * 显示警告对话框（别名方法）
     * @param title - 消息内容
     * @param buttonName - 按钮名称
     * @param listener - 确认操作监听器
     */
    public void showAlertDialog(String title, String buttonName, ConfirmListener listener) {
        // Passes null as the second button text, so the cancel button is hidden.
        showAlertDialogWithButton(title, buttonName, null, listener);
    }
    
    /**
     * 显示带按钮的警告对话框
     * @param title - 消息内容
     * @param buttonName - 按钮名称
     * @param buttonSec - 第二按钮名称（可选）
     * @param listener - 确认操作监听器
     */
    public void showAlertDialogWithButton(final String title, String buttonName, String buttonSec, 
                                          final ConfirmListener listener) {
        TitleMsgDialog dialog = new TitleMsgDialog(context);
        // The title argument becomes the message body, and no title text is set.
        dialog.setMessage(title);
        dialog.setOkText(buttonName);
        
        // 处理第二按钮
        if (buttonSec == null || buttonSec.isEmpty()) {
            dialog.setOkTextColor(com.lorsatra.basetools.R.color.white);
            dialog.hideCancelButton();
        } else {
            dialog.setCancelText(buttonSec);
        }
        
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_ok && listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        
        dialog.show();
    }
    
    /**
     * 显示消息对话框（带标题）
     * @param title - 标题
     * @param content - 消息内容
     * @param okText - 确认按钮文本
     * @param cancelText - 取消按钮文本
     * @param listener - 确认操作监听器
     */
    public void showInfoDialog(final String title, final String content, String okText, 
                               String cancelText, final ConfirmListener listener) {
        // 显示提示窗口
        TitleMsgDialog dialog = new TitleMsgDialog(context);
        // Matches showSimpleDialog, except that the message gravity is left unchanged.
        dialog.setMessage(content);
        dialog.setOkText(okText);
        
        // 处理取消按钮
        if (cancelText == null || cancelText.isEmpty()) {
            dialog.setOkTextColor(com.lorsatra.basetools.R.color.white);
            dialog.hideCancelButton();
        } else {
            dialog.setCancelText(cancelText);
        }
        
        // 处理标题
        if (title == null || title.isEmpty()) {
            dialog.hideTitle();
        } else {
            dialog.setMessageAndTitle(content, title);
        }
        
        // 设置按钮点击事件
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_ok && listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        
        dialog.show();
    }
    
    /**
     * 显示可取消的对话框
     * @param title - 标题
     * @param massage - 消息内容
     * @param positiveText - 确认按钮文本
     * @param negativeText - 取消按钮文本
     * @param handClose - 是否允许点击外部关闭
     * @param listener - 确认操作监听器
     */
    public void showCancelableDialog(final String title, final String massage, String positiveText, 
                                    String negativeText, boolean handClose, final ConfirmListener listener) {
        // handClose only controls dismissal by outside touch; setCancelable is not changed here.
        TitleMsgDialog dialog = new TitleMsgDialog(context);
        dialog.setMessage(massage);
        dialog.setOkText(positiveText);
        
        // 处理取消按钮
        if (negativeText == null || negativeText.isEmpty()) {
            dialog.setOkTextColor(com.lorsatra.basetools.R.color.white);
            dialog.hideCancelButton();
        } else {
            dialog.setCancelText(negativeText);
        }
        
        // 处理标题
        if (title == null || title.isEmpty()) {
            dialog.hideTitle();
        } else {
            dialog.setMessageAndTitle(massage, title);
        }
        
        // 设置外部点击行为
        dialog.setCanceledOnTouchOutside(handClose);
        
        // 设置按钮点击事件
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_ok && listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        
        dialog.show();
    }
    /**
     * 显示多功能对话框，支持取消回调
     * @param title - 标题
     * @param massage - 消息内容
     * @param positiveText - 确认按钮文本
     * @param negativeText - 取消按钮文本
     * @param handClose - 是否允许点击外部关闭
     * @param listenerOk - 确认操作监听器
     * @param listenerCancel - 取消操作监听器
     */
    public void showDialogWithCancelAction(final String title, final String massage, String positiveText, 
                                          String negativeText, boolean handClose, 
                                          final ConfirmListener listenerOk, 
                                          final DialogButtonListener listenerCancel) {
        final TitleMsgDialog dialog = new TitleMsgDialog(context);
        dialog.setMessage(massage);
        dialog.setOkText(positiveText);
        
        // 处理取消按钮
        if (negativeText == null || negativeText.isEmpty()) {
            dialog.setOkTextColor(com.lorsatra.basetools.R.color.white);
            dialog.hideCancelButton();
        } else {
            dialog.setCancelText(negativeText);
        }
        
        // 处理标题
        if (title == null || title.isEmpty()) {
            dialog.hideTitle();
        } else {
            dialog.setMessageAndTitle(massage, title);
        }
        
        // 设置外部点击行为
        dialog.setCanceledOnTouchOutside(handClose);
        
        // 设置按钮点击事件
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btn_ok and btn_cancel are exclusive branches, and the dialog is dismissed after
                // either one, so the cancel listener receives it while it is still showing.
                if (v.getId() == R.id.btn_ok && listenerOk != null) {
                    listenerOk.onConfirm();
                } else if (v.getId() == R.id.btn_cancel && listenerCancel != null) {
                    listenerCancel.onButtonClick(dialog);
                }
                dialog.dismiss();
            }
        });
        
        dialog.show();
    }
    
    /**
     * 确认操作监听器接口
     */
    public interface ConfirmListener {
        void onConfirm();
    }
    
    /**
     * 多按钮监听器接口
     */
    public interface MultiButtonListener {
        // 确认按钮回调
        void onConfirm();
        
        void onSecondary();
        
        // 取消按钮回调
        void onCancel();
        
        void onTertiary();
    }
    
    /**
     * 对话框按钮监听器接口
     */
    public interface DialogButtonListener {
        /**
         * Receives the clicked dialog, so a handler can read or change it before it is dismissed.
         */
        void onButtonClick(TitleMsgDialog dialog);
    }
}
