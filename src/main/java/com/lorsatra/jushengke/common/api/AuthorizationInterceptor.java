/*
 * Sets the Authorization header on every request to the value fixed at construction, then passes
 * the request on.
 */
package com.lorsatra.jushengke.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通过header的方法添加Authorization
 */
public class AuthorizationInterceptor implements Interceptor {

    private final String authorization;

    /**
     * The value cannot change for this instance's lifetime; a new credential needs a new
     * interceptor.
     */
    public AuthorizationInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response  intercept(Chain chain) throws IOException {
        // header() replaces any existing Authorization value rather than adding a second one.
        Request  request = chain.request().newBuilder().header("Authorization", authorization).build();
        return chain.proceed(request);
    }
}
