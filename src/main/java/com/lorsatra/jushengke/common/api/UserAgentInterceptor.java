/*
 * Stamps each outgoing OkHttp request with a user-tag header and, when a non-empty stored token
 * exists, an Authorization header carrying that token.
 */
package com.lorsatra.jushengke.common.api;

import app.common.lib.utils.SpHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    private String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The token is read again on every request, so a token saved after login takes effect
        // without rebuilding the client.
        String s = SpHelper.getString("user_token");

        Request request = chain.request();
        // A null or empty token sends no Authorization header at all. header() replaces any
        // existing value rather than adding a duplicate.
        request = s != null && !s.isEmpty()
                ? request.newBuilder().header("user-tag", userAgent).header("Authorization", s).build()
                : request.newBuilder().header("user-tag", userAgent).build();
        return chain.proceed(request);
    }
}
