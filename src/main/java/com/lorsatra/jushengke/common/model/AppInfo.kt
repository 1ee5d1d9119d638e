package com.lorsatra.jushengke.common.model

/**
 * Latest released version; versionNo may carry a leading "V", and forceUpdate "1" means the update
 * cannot be skipped.
 */
data class AppInfo(
    val versionNo: String?,//版本号
    val forceUpdate: String?,//是否强制更新 1：是
    val content: String?,//更新内容
    val downloadUrl: String?//安装包下载地址
)
