package com.lorsatra.jushengke.common.api;

import com.lorsatra.jushengke.tabmine.login.model.body.BodyLoginWrapper;

import h.a.b0;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Login endpoints. Every path starts with "/", so the base URL's path prefix is dropped. Each call
 * posts the same wrapper type, so the fields required depend on the endpoint.
 */
public interface ServerApi_login {
    @POST("/auth/tbk/app/login")
    b0<HttpResult<Object>> login(@Body BodyLoginWrapper body);

    @POST("/auth/tbk/app/send/code")
    b0<HttpResult<Object>> smsSendCode(@Body BodyLoginWrapper body);

    @POST("/auth/tbk/app/login/code")
    b0<HttpResult<Object>> loginCode(@Body BodyLoginWrapper body);

    /**
     * Logs in an account pending deletion, which cancels the deletion, by posting the credentials
     * in the wrapper.
     */
    @POST("/auth/tbk/app/logOffCancelLogin")
    b0<HttpResult<Object>> loginDestroyPwd(@Body BodyLoginWrapper body);

    @POST("/auth/tbk/app/registerAndLogin")
    b0<HttpResult<Object>> registerAndLogin(@Body BodyLoginWrapper body);

}
