/*
 * Every field is nullable and defaulted, so callers can name just the ones they set, and an
 * explicit null stays null.
 */
package com.lorsatra.jushengke.common.model

data class BodyEnterRecord(val pageNum:String? = "",val pageSize: String? ="",
                           val userId:String? ="",val status:String? ="",
                           val incomeType:String? ="",val startTime:String? = "",val endTime:String? = "")
