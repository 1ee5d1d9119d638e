/*
 * RxJava mapping step that unwraps a response envelope: code "0" with non-null data yields the
 * data, and anything else throws ApiException.
 */
package com.lorsatra.jushengke.common.api;

import io.reactivex.functions.Function;

public class HttpResultFuc<T> implements Function<HttpResult<T>, T> {

    @Override
    public T apply(HttpResult<T> httpResult) throws Exception {
        // Code "0" with null data also throws, so a success with no payload reaches onError as an
        // ApiException of type "0".
        if ("0".equals(httpResult.getCode()) && (httpResult.getData() != null)) {
            return httpResult.getData();
        } else if ("0".equals(httpResult.getCode()) && (httpResult.getData() != null)) {
            return httpResult.getData();
        } else {
            // Data on failure is passed on as text; null data stays null.
            throw new ApiException(httpResult.getCode(), httpResult.getError(),
                    httpResult.data == null ? null : String.valueOf(httpResult.data));

        }
    }
}
