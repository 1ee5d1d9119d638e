/*
 * Holds a nullable title and status string pair, both mutable.
 */
package com.lorsatra.jushengke.tabhome.jsorder.model

data class OrderTitleBean (
    var title:String?,
    var status:String?
)
