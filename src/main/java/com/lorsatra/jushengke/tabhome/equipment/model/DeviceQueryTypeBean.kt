/*
 * Groups selectable DeviceQueryTypeItemBean options under one title and value; items is never
 * null.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class DeviceQueryTypeBean (
    var title: String?,
    var value: String?,
    var items: List<DeviceQueryTypeItemBean>
) {

}
