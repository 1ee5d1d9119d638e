/*
 * Immutable value holder for four required strings, compared by value.
 */
package com.lorsatra.jushengke.common.model

data class BodyDeviceList(val activityId:String,val startDeviceSn:String,val endDeviceSn:String,val deviceSn:String)
