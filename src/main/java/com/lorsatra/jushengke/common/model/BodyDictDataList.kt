/*
 * Holds one required string; same shape as BodyDict but a distinct type.
 */
package com.lorsatra.jushengke.common.model

data class BodyDictDataList(val dictType:String)
