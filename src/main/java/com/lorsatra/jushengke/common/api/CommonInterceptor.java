/*
 * Rebuilds each outgoing request from its own method, body and URL, and passes the copy on.
 */
package com.lorsatra.jushengke.common.api;

import app.common.lib.utils.SpHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonInterceptor implements Interceptor {


    /**
     * Collects form fields into a map. A body that is not a FormBody, or is null, gives an empty
     * map, and a repeated field name keeps its last value.
     */
    private Map<String, String> getParams(Request request) {
        Map<String, String> params = new HashMap<>();
        if (request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                params.put(formBody.name(i), formBody.value(i));
            }
        }
        return params;
    }

    @Override
    public Response  intercept(Chain chain) throws IOException {
        Request  request = chain.request();
        String token = SpHelper.getString("token");
        //对url处理
        HttpUrl.Builder builder = request.url().newBuilder()
                .scheme(request.url().scheme())
                .host(request.url().host());

        //创建一个新的url
        HttpUrl httpUrl = builder.build();

        //创建一个新的请求
        Request.Builder rBudle = request.newBuilder()
                .method(request.method(), request.body()).url(httpUrl);

        //创建一个新的请求
        return chain.proceed(rBudle.build());
    }
}
