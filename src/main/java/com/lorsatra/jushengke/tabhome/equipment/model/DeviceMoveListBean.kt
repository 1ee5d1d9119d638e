/*
 * Holds an id, order id and SN, with no selection flag and no Serializable.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class DeviceMoveListBean (
    var id: String?,
    var orderId: String?,
    var deviceSn: String?,
    ) {

}
