/*
 * Immutable value holder for settlement card data; all eleven properties are non-null Strings, so
 * each must be supplied when it is constructed.
 */
package com.lorsatra.jushengke.common.model

data class BodySettleCard(
    val businessId: String,
    val balanceName: String,
    val settleProvinceCode: String,
    val settleProvinceName: String,
    val settleCityCode: String,
    val settleCityName: String,
    val bankCard: String,
    val bankName: String,
    val openningBankCode: String,
    val clearingBankCode: String,
    val bankPicturezm: String
)
