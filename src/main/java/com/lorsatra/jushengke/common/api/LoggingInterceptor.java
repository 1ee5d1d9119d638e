/*
 * Writes one log line per request before sending it, and returns the response as received.
 */
package com.lorsatra.jushengke.common.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Logs the method-dependent request URL, plus masked form parameters for form POSTs, then passes the
 * request through unchanged.
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response  intercept(Chain chain) throws IOException {
        Request  request = chain.request();
        long t1 = System.nanoTime();
        // Only POST bodies are examined; every other method logs just the URL under its own tag.
        if("POST".equals(request.method())){
            StringBuilder sb = new StringBuilder ();
            if(request.body() instanceof FormBody){
                // 表单post请求,拼接参数
                FormBody formBody = (FormBody) request.body();
                for(int i = 0; i<formBody.size();i++){
                    if(i==0){
                        sb.append("?"+formBody.name(i)+"=***");
                    }else{
                        sb.append("&"+formBody.name(i)+"=***");
                    }
                }
                Log.d("RequestClient1",String.format("发送请求 %s%s%s", request.url(), "&", sb.toString()));
            }else if(request.body() instanceof RequestBody) {
                RequestBody preBody = request.body();
                Log.e("RequestClient2",String.format("发送请求 %s", request.url()));
            }


        }
        else{
            Log.d("RequestClient3",String.format("发送请求 %s", request.url()));
        }

        Response  response = chain.proceed(request);

        long t2 = System.nanoTime();
        // peekBody reads at most 1 MiB into a separate copy, so the caller can still read the
        // original body.
        response.peekBody(1024 * 1024);
        return response;
    }


}
