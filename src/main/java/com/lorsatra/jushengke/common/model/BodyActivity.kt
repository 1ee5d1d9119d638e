/*
 * Holds paging, location and channel; omitted paging defaults to pageNum 1, pageSize 20.
 */
package com.lorsatra.jushengke.common.model

data class BodyActivity(val pageSize:Int=20,
                        val pageNum:Int=1,
                        val displayLocation:String,
                        val channel:String)
