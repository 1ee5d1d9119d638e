/*
 * Holds a single type string, which defaults to "1" when omitted.
 */
package com.lorsatra.jushengke.common.model

data class BodyAuthBindList(val type:String = "1")
