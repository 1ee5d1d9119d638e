// Stand-in for com.qiyukf.nimlib.sdk.RequestCallback (Qiyu customer-service SDK; not served): the
// result of an asynchronous Unicorn request.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
