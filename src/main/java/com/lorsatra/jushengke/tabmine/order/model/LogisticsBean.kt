/*
 * Pairs tracking name, number and phone with a non-null mutable list of LogisticsItemBean entries.
 */
package com.lorsatra.jushengke.tabmine.order.model

data class LogisticsBean(
    var trackName: String?,
    var trackNum: String?,
    var trackTel: String?,
    var list :MutableList<LogisticsItemBean>
)
