/*
 * Pairs a device serial number with its cash-back amount, both nullable strings.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class CashBackQueryDetailBean(
    var deviceSn: String?,
    var cashBackAmount: String?
)
