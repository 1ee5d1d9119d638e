package com.lorsatra.jushengke.tabhome.activity.model

import java.io.Serializable

/**
 * All fields are nullable strings, including codes like status and sort, so callers must parse and
 * null-check them; Serializable lets an instance pass whole between screens.
 */
data class ActivityBean (

    var id: String?,//资源ID
    var activityImgBig: String?,//大图地址
    var activityImgPicture: String?,//小图地址
    var displayLocation: String?,//展示位置
    var activityName: String?,//活动名称
    var status: String?,//状态（0：表示下线，1：表示上线）
    var resourceType: String?,//资源类型（0：表示图片，1：连接地址，2：表示内部活动）
    var operator: String?,//操作人ID
    var sort: String?,//排序
    var link: String?,//连接
    var isDelete: String?,//是否逻辑删除 0：表示否，1：表示删除
    var createTime: String?,//资源创建时间
    var updateTime: String?,//资源更新时间
    var createUser: String?,//资源创建人ID
    var channel: String?,//渠道：0：表示小程序，1：h5，2：web
    var displayLocationName: String?,//展示位置
    var resourceName: String?,//资源类型

    var pageview : String?,//视频播放量

) : Serializable
