/*
 * Pairs a binding code with its type, both kept as strings.
 */
package com.lorsatra.jushengke.common.model

data class BodyAuthBind(
        val code: String,
        val type:String )
