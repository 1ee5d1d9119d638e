/*
 * RxJava observer base that ties a request to a loading dialog and shared error handling.
 * onSubscribe keeps the Disposable and asks the handler to show the dialog if the network is
 * available; with no network it disposes the stream at once. onComplete and onError close the
 * dialog through the same handler. onError maps the failure to a toast, or for auth codes to a
 * one-time logout and jump to login. Subclasses override onNext, or use newInstance to pass a
 * Consumer.
 */
package com.lorsatra.jushengke.common.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lorsatra.jushengke.ApplicationContext;
import com.brabeno.basetools.BaseAppContext;
import com.qiyukf.unicorn.api.Unicorn;

import androidx.core.util.Consumer;

import app.common.lib.utils.NetworkUtils;
import com.brabeno.basetools.utils.ToastUtils;
import app.core.UserSessionManager;
import app.navigator.Navigator;
import app.params.LoginParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

public abstract class ProgressSubscriber<T> implements Observer<T>, ProgressDialogListener {
    private Context context;
    private boolean showDialog = true;
    private boolean isShowErrorToast = true;
    private Disposable disposable;
    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * Error toasts stay on; only onNext is supplied, and the other callbacks keep the base
     * behaviour.
     */
    public static <T>  ProgressSubscriber<T> newInstance(Activity activity, boolean showDialog, final Consumer<T> onNext){
         return new ProgressSubscriber<T>(activity, showDialog) {
             @Override
             public void onNext(T t) {
                 onNext.accept(t);
             }
         };
    }
    /**
     * @param showDialog 是否显示loading
     */
    public ProgressSubscriber(Context context, boolean showDialog) {
        this(context, showDialog, true);
    }

    /**
     * @param showDialog        是否显示loading
     * @param isShowErrorToast  是否显示错误信息
     */
    public ProgressSubscriber(Context context, boolean showDialog, boolean isShowErrorToast) {
        this.context = context;
        // The handler receives this object as its cancel listener, which lets it reach
        // onCancelProgress.
        mProgressDialogHandler = new ProgressDialogHandler(false, this,context);
        this.showDialog = showDialog;
        this.isShowErrorToast = isShowErrorToast;
    }

    public ProgressSubscriber(Context context) {
        this(context, true, true);
    }


    /**
     * Does nothing when showDialog is false or the handler has already been cleared.
     */
    private void showProgressDialog() {
        if (!showDialog) {
            return;
        }

        if (mProgressDialogHandler != null) {
            // 1：显示进度框
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Sends the close message once and then drops the handler, so later calls do nothing and this
     * instance cannot show the dialog again.
     */
    public void dismissProgressDialog() {
        if (!showDialog) {
            return;
        }

        if (mProgressDialogHandler != null) {
            // 2：关闭进度框
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onCancelProgress() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onError(final Throwable e) {
        Log.e("lll","onError----> "+e.getMessage());
        // The subscription is disposed first, so no further events arrive while the error is
        // handled.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();

        }
        if(null == e){
            dismissProgressDialog();
            return;
        }

        if (e instanceof SocketTimeoutException) {
            ToastUtils.showToast("连接超时，请检查您的网络状态");
        } else if (e instanceof ParseException || e instanceof JSONException) {
            ToastUtils.showToast("解析异常，请稍后重试");
        } else if (e instanceof ApiException) {

            // String.valueOf turns a null type into the text "null", which falls to default
            // instead of throwing in the switch.
            switch (String.valueOf(((ApiException) e).type)) {
                // Code 10011 closes the dialog and returns with no toast.
                case "10011":
                    dismissProgressDialog();
                    return;

                case "401":
                case "201":
                    // Codes 401 and 201 fall through to the 402 break, so none of these shows a
                    // toast. The loggedOut flag limits logout, clearing the user and opening login
                    // to the first such error; e.g. three requests failing with 401 open one login
                    // screen.
                    if(!((ApplicationContext)BaseAppContext.getApplicationInstance()).loggedOut) {
                        ((ApplicationContext) BaseAppContext.getApplicationInstance()).loggedOut= true;
                        Unicorn.logout();
                        UserSessionManager.getInstance().clearUser();
                        Navigator.INSTANCE.navigateToLogin(context, LoginParams.LoginParamsFactory.createMobileLogin(true));
                    }
                case "402":

                    break;
                default:
                    // Shows the server message only when error toasts are enabled and the message
                    // is non-empty.
                    if (isShowErrorToast && e.getMessage() != null && !e.getMessage().isEmpty()) {
                        ToastUtils.showToast(e.getMessage());
                    }
                    break;
            }
        } else {
            // Any other throwable, including network errors other than timeouts, shows this
            // generic toast with its message appended, whether or not isShowErrorToast is set.
            ToastUtils.showToast("服务器异常！！！" + e.getMessage());
        }
        dismissProgressDialog();

    }

    /**
     * Does nothing by default; subclasses supply the handling.
     */
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // With no network the stream is disposed, no dialog is shown, and this method reports
        // nothing to the user.
        if(NetworkUtils.isNetworkAvailable(context)){
            showProgressDialog();
        }else{
            if (!d.isDisposed()) {
                d.dispose();
            }
        }


    }
}
