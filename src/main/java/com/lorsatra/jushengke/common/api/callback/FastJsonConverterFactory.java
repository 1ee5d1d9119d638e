/*
 * Retrofit converter factory backed by fastjson. Both methods return a converter for every type.
 * Retrofit uses the first factory that returns one, so this factory claims all bodies ahead of any
 * factory added after it.
 */
package com.lorsatra.jushengke.common.api.callback;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends request bodies as JSON and reads replies into the declared type, both with fastjson, so
 * JSONField names apply. Where the declared data type is String, an object or array in the reply
 * arrives as its JSON text.
 */
public class FastJsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                // The whole body is read as one string and parsed into the declared generic type.
                // The finally block closes the body even when parsing throws.
                return JSON.parseObject(body.string(), type);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // JSON.toJSONBytes produces UTF-8 bytes, matching the charset in MEDIA_TYPE.
        return value -> RequestBody.create(JSON.toJSONBytes(value), MEDIA_TYPE);
    }
}
