/*
 * Pairs a nullable description with a nullable time string, both plain text.
 */
package com.lorsatra.jushengke.tabmine.order.model

data class LogisticsItemBean(
    var description: String?, var time: String?
)
