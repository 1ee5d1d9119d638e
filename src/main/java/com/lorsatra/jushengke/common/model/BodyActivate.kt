/*
 * Immutable holder of three required strings, with data-class equality and copy.
 */
package com.lorsatra.jushengke.common.model

data class BodyActivate(val businessId:String,
                        val sn:String,
                        val deviceAliasName:String)
