/*
 * Carries one cash-back record; every field, including the amount and count, is a nullable string.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class CashBackQueryBean(
    var activityRuleId: String?,
    var generateDate: String?,
    var cashBackAmount: String?,
    var num: String?,
    var name: String?,
)
