/*
 * Holds two string fields whose defaults, "01" and "2", apply whenever callers omit them.
 */
package com.lorsatra.jushengke.common.model

import androidx.annotation.Keep

@Keep
data class BodyCheckVersion(
    val operationType:String = "01",
    val channel:String = "2"
)
