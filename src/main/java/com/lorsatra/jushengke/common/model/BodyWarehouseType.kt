/*
 * Wraps a single required, non-null fromWarehouseType string value.
 */
package com.lorsatra.jushengke.common.model

data class BodyWarehouseType(
    val fromWarehouseType: String,
)
