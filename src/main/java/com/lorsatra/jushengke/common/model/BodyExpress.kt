/*
 * Immutable value pairing a no string with a type string; equality compares both.
 */
package com.lorsatra.jushengke.common.model

data class BodyExpress(val no:String, val type:String)
