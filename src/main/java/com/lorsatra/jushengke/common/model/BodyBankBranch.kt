/*
 * Groups a province id, city id and bank name, all as strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyBankBranch(
        val provinceId: String,
        val cityId: String,
        val bankName: String
)
