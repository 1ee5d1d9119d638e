// Stand-in for com.qiyukf.unicorn.api.event.UnicornEventBase (Qiyu customer-service SDK; not
// served): an app handler for one kind of SDK event.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);

    boolean onDenyEvent(Context context, T entry);
}
