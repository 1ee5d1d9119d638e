/*
 * A one-method interface, so Java and Kotlin callers can pass a lambda.
 */
package com.lorsatra.jushengke.common.api.callback;

/**
 * Told once when the call it was given to has succeeded.
 */
public interface IBaseCallback {
    void onSucceed();
}
