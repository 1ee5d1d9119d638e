/*
 * Read-only key and value pair; unlike the other beans, its fields are val.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class WithDrawDetailBean(
    val value : String?,
    val key : String?
)
