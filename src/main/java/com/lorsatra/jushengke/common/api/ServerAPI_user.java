/*
 * Declares a logout call whose leading-slash path replaces the base URL's path.
 */
package com.lorsatra.jushengke.common.api;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ServerAPI_user {

    @POST("/auth/tbk/app/logout")
    Observable<HttpResult<Object>> logout();

}
