/*
 * Holds one time range as startTime and endTime strings, with no format checked here.
 */
package com.lorsatra.jushengke.common.model

data class BodyIncomeStatics(
    val startTime: String,
    val endTime:String,

)
