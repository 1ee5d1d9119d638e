/*
 * Bundles five nullable payment strings; Serializable lets Java serialization write the whole
 * object.
 */
package com.lorsatra.jushengke.tabmine.order.model

import java.io.Serializable

data class BodyPayBean(
    var payWay: String?,
    var uuid: String?,
    var voucher: String?,
    var payCard: String?,
    var payCardName: String?
) : Serializable {
    
}
