/*
 * Overrides only reply parsing. The declared type is ignored, and every reply becomes an
 * HttpResult<Object> built field by field.
 */
package com.lorsatra.jushengke.common.api.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorsatra.jushengke.common.api.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * For the login services. Their replies carry an encrypted {data, sign} pair that the caller
 * decrypts itself, so data is always handed on as JSON text (or null), on success and on error
 * alike. Request bodies are sent as JSON like the other services.
 */
public class LoginConverterFactory extends FastJsonConverterFactory {

    public static LoginConverterFactory create() {
        return new LoginConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                // A reply that is not a JSON object makes parseObject throw, and the finally block
                // still closes the body.
                JSONObject json = JSON.parseObject(body.string());
                HttpResult<Object> result = new HttpResult<>();
                result.setCode(json.getString("code"));
                result.setmsg(json.getString("msg"));
                // getString turns an object under data into its JSON text, for example
                // {"data":"x","sign":"y"}. A missing key gives null, as it does for code and msg.
                result.setData(json.getString("data"));
                return result;
            } finally {
                body.close();
            }
        };
    }
}
