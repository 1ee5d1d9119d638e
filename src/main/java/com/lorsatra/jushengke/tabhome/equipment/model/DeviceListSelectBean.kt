/*
 * Mirrors DeviceListBean's fields; data-class equality includes isSelect, so toggling it changes
 * equality.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

import java.io.Serializable

data class DeviceListSelectBean (
    var id: String?,
    var deviceId: String?,
    var orderId: String?,
    var deviceSn: String?,
    var isSelect: Boolean = false,
) : Serializable {

}
