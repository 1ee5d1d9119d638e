/*
 * Holds a value, a label and a money amount as nullable strings; DeviceDetailBean keeps a list of
 * these.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class DeviceDictVos(
    var dictValue: String?,
    var dictLabel: String?,
    var money: String?,
)
