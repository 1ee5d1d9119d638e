/*
 * Value holder where only the two number bounds may be null.
 */
package com.lorsatra.jushengke.common.model

data class BodyDeviceNum(val priceId:String,val deviceNumStart:String?,val deviceNumEnd:String?,val fromWarehouseType:String)
