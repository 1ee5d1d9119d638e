/*
 * Declares five auth calls that each post a BodyLoginWrapper and return an untyped payload. Every
 * path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segments of the base URL.
 */
package com.lorsatra.jushengke.common.api;

import com.lorsatra.jushengke.tabmine.login.model.body.BodyLoginWrapper;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerApi_login {
    @POST("/auth/tbk/app/login")
    Observable<HttpResult<Object>> login(@Body BodyLoginWrapper body);

    @POST("/auth/tbk/app/send/code")
    Observable<HttpResult<Object>> smsSendCode(@Body BodyLoginWrapper body);

    @POST("/auth/tbk/app/login/code")
    Observable<HttpResult<Object>> loginCode(@Body BodyLoginWrapper body);

    @POST("/auth/tbk/app/logOffCancelLogin")
    Observable<HttpResult<Object>> loginDestroyPwd(@Body BodyLoginWrapper body);

    @POST("/auth/tbk/app/registerAndLogin")
    Observable<HttpResult<Object>> registerAndLogin(@Body BodyLoginWrapper body);

}
