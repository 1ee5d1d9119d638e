/*
 * Wraps one required string, with generated value equality and copy.
 */
package com.lorsatra.jushengke.common.model

data class BodyDict(val dictType:String)
