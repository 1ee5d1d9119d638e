/*
 * Declares version-check, password-reset, agreement, config, logout and upload calls. Paths
 * without a leading slash append to the base URL's path, while the logout path resolves from the
 * host root. getAgreementList and queryAgreementUrls share one path but decode the reply
 * differently, one as Object and one as a String-to-String Map. upload is multipart, so the caller
 * must build the file as a MultipartBody.Part.
 */
package com.lorsatra.jushengke.common.api;

import com.lorsatra.jushengke.common.model.AppInfo;
import com.lorsatra.jushengke.common.model.BodyGetPassword;
import com.lorsatra.jushengke.common.model.BodyVersion;
import com.lorsatra.jushengke.common.model.FileUploadBean;
import com.lorsatra.jushengke.common.model.UrlBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ServerApi_normal {

    /**
     * APP版本更新检测
     */
    @POST("app/tbk/version/getLastVersion")
    Observable<HttpResult<AppInfo>> getAppInfo(@Body BodyVersion bodyCheckVersion);

    /**
     * 重置密码
     */
    @POST("user/resetPassword")
    Observable<HttpResult<Object>> getPassword(@Body BodyGetPassword body);


    /**
     * App协议列表
     */
    @POST("agreement/list")
    Observable<HttpResult<Object>> getAgreementList();

    /**
     * App通过key type查询app 协议链接
     */
    @POST("agreement/getByKey/{key}")
    Observable<HttpResult<UrlBean>> queryAgreementUrl(@Path(value = "key") String key);

    /**
     * App获取所有协议链接
     */
    @POST("agreement/list")
    Observable<HttpResult<Map<String, String>>> queryAgreementUrls();

    /**
     * Posts an empty body. The reply is typed Object, so whatever structure the converter produces
     * reaches the caller unchecked.
     */
    @POST("js/common/config")
    Observable<HttpResult<Object>> config();


    /**
     * App登出
     */
    @POST("/auth/tbk/app/logout")
    Observable<HttpResult<String>> logout();

    /**
     * 上传文件
     */
    @Multipart
    @POST("file/upload")
    Observable<HttpResult<FileUploadBean>> upload(@Part MultipartBody.Part fileBodyPart);

}
