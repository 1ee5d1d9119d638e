/*
 * Holds total, direct and team device counts and an update time, all nullable strings that need
 * parsing before any arithmetic.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class DeviceHomeBean(
    var totalDeviceNum: String?,
    var directNum: String?,
    var teamNum: String?,
    var updateTime: String?
)
