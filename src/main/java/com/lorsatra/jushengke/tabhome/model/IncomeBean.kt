/*
 * Holds six nullable strings: EstCommission and ConfirmNum, each for the day, the month and last
 * month.
 */
package com.lorsatra.jushengke.tabhome.model

data class IncomeBean(
    var dayEstCommission: String?,
    var monthEstCommission: String?,
    var lastMonthEstCommission: String?,
    var dayConfirmNum: String?,
    var monthConfirmNum: String?,
    var lastMonthConfirmNum: String?
)
