/*
 * Serializable holder for three nullable income and order figures, all kept as strings.
 */
package com.lorsatra.jushengke.tabhome.profit.model

import java.io.Serializable

data class TotalIncomeStatic(
    var estIncome: String?,
    var orderFee: String?,
    var orderNum: String?
) : Serializable
