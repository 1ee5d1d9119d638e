/*
 * Declares one login call posting a BodyLoginWrapper. Its leading slash makes Retrofit resolve it
 * from the host root.
 */
package com.lorsatra.jushengke.common.api;

import com.lorsatra.jushengke.tabmine.login.model.body.BodyLoginWrapper;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerApi_oneLogin {
    @POST("/auth/tbk/app/login/umeng")
    Observable<HttpResult<Object>> oneLogin(@Body BodyLoginWrapper body);
}
