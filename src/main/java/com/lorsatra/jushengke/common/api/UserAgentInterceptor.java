package com.lorsatra.jushengke.common.api;

import app.common.lib.utils.SpHelper;

import java.io.IOException;

import k.c0;
import k.e0;
import k.w;

/**
 * OkHttp interceptor that adds the client tag header to every request, and adds the saved token as
 * Authorization when one exists.
 */
public class UserAgentInterceptor implements w {

    private String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public e0 intercept(w.a chain) throws IOException {
        // Read on every request, so a token saved at login takes effect without rebuilding the
        // client.
        String s = SpHelper.getString("user_token");

        c0 request = chain.S();
        // A null or empty token sends no Authorization header, so the request goes out
        // unauthenticated and never with an empty value.
        request = s != null && !s.isEmpty()
                ? request.h().h("user-tag", userAgent).h("Authorization", s).b()
                : request.h().h("user-tag", userAgent).b();
        return chain.e(request);
    }
}
