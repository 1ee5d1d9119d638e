/*
 * Wraps account calls made through the inherited apiService. logout sends the server logout
 * request, and once the ProgressSubscriber receives a result it tells the caller through the
 * optional callback.
 */
package app.account;

import android.content.Context;

import com.lorsatra.jushengke.common.api.ProgressSubscriber;
import com.lorsatra.jushengke.common.api.callback.IBaseCallback;
import com.lorsatra.jushengke.common.api.callback.IBaseCallback2;

import app.dialog.BasePresenter;

public class AccountController extends BasePresenter {

    public AccountController(Context context) {
        super(context);
    }

    public void logout(IBaseCallback callback) {
        apiService.logout()
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object object) {
                        // A null callback is allowed: the logout request still runs, but its
                        // result is not reported to anyone.
                        if (callback != null) {
                            callback.onSucceed();
                        }
                    }
                });
    }

    public void registerCallback(String s, IBaseCallback2 callback) {

    }
}
