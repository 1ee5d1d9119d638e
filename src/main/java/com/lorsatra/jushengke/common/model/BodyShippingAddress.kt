/*
 * Immutable shipping address holder extending SourceModel; every field is non-null, and
 * defaultFlag is kept as an Int.
 */
package com.lorsatra.jushengke.common.model

data class BodyShippingAddress(
    val name: String,
    val tel: String,
    val province: String,
    val city: String,
    val region: String,
    val detailsAddress: String,
    val defaultFlag: Int
):SourceModel()
