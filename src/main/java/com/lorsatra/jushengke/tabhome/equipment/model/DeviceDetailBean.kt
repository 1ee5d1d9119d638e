/*
 * Holds one device's serial, status, nickname and times as nullable strings, plus two non-null
 * mutable lists that can be iterated without null checks.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class DeviceDetailBean(
    var activityEndTime: String?,
    var deviceSn: String?,
    var deviceStatus: String?,
    var nickName: String?,
    var activateTime: String?,
    var deviceDictVos: MutableList<DeviceDictVos>,
    var ruleQualifyVos: MutableList<RuleQualifyVos>
)
