/*
 * Holds one push-notification option: flag, key, name and subtitle, all nullable.
 */
package com.lorsatra.jushengke.tabmine.setting.model

data class PushSetBean(
    var notifyFlag: String?,
    var notifyKey: String?,
    var notifyName: String?,
    var subNotifyName: String?
)
