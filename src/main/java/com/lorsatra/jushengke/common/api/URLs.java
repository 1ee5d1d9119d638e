/*
 * Supplies base URLs for the Retrofit services, fixed once when this class is initialized.
 */
package com.lorsatra.jushengke.common.api;

/**
 * Retrofit请求的api接口地址管理
 */

public class URLs {

    private static final String API_BASE_URL_RELEALSE = "https://api-release.example/shopping/";
    private static final String API_BASE_URL_TEST = "https://api-test.example/shopping/";

    private static final String baseUrl = API_BASE_URL_RELEALSE;

    /**
     * Both fields read the same system property, so one override changes both; without it they get
     * the release base.
     */
    public static String   ServerUrl_admin=  System.getProperty("jushengke.server", baseUrl);
    public static String   ServerUrl_user= System.getProperty("jushengke.server", baseUrl);

}
