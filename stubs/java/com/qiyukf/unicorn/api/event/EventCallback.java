// Stand-in for com.qiyukf.unicorn.api.event.EventCallback (Qiyu customer-service SDK; not served):
// an app event handler calls it when the SDK may go on with the event.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T entry);
}
