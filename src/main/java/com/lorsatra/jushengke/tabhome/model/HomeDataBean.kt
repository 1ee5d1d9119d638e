/*
 * Holds five nullable, mutable string figures for day and month, compared field by field as a data
 * class.
 */
package com.lorsatra.jushengke.tabhome.model

data class HomeDataBean(
    var dayAddOrderNum: String?,
    var dayDealFee: String?,
    var dayEstCommission: String?,
    var monthEstCommission: String?,
    var monthPayOrderNum: String?
)
