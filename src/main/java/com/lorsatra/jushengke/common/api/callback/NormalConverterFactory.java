/*
 * Adds nothing to FastJsonConverterFactory, so requests and replies go through the inherited
 * converters. create returns a new instance on each call.
 */
package com.lorsatra.jushengke.common.api.callback;

/**
 * For the services that need no login (app info, agreements, config, upload); bodies and replies
 * are converted with fastjson in the same way as the main services.
 */
public class NormalConverterFactory extends FastJsonConverterFactory {

    public static NormalConverterFactory create() {
        return new NormalConverterFactory();
    }
}
