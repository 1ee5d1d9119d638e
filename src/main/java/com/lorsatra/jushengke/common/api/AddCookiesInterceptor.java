/*
 * Before each request is passed on, every string stored under CookieSet in the cookies preferences
 * is added as its own Cookie header. ReceivedCookiesInterceptor writes that set.
 */
package com.lorsatra.jushengke.common.api;

import android.content.Context;

import com.lorsatra.jushengke.ApplicationContext;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求添加已保存的cookies
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request.Builder builder = chain.request().newBuilder();

        Set<String> preferences = ApplicationContext.getContextInstance().getSharedPreferences("cookies", Context.MODE_PRIVATE).getStringSet("CookieSet", new HashSet<String>());

        // An empty set adds no header. Entries are stored as whole Set-Cookie values, attributes
        // included, and each is sent as stored.
        for (String cookie : preferences) {
            builder.addHeader("Cookie", cookie);
        }

        return chain.proceed(builder.build());
    }
}
