/*
 * Generic counterpart of IBaseCallback, where T is the type of the result handed to onSucceed.
 */
package com.lorsatra.jushengke.common.api.callback;

/**
 * Told once with the result of the call it was given to, when that call has succeeded.
 */
public interface IBaseCallback2<T> {
    void onSucceed(T t);
}
