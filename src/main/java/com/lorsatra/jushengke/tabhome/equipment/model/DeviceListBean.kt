/*
 * Holds one device's ids and SN plus a selection flag, which defaults to unselected.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

import java.io.Serializable

data class DeviceListBean (
    var id: String?,
    var deviceId: String?,  //设备Id
    var orderId: String?,
    var deviceSn: String?,  //设备SN
    var isSelect: Boolean = false,
) : Serializable {

}
