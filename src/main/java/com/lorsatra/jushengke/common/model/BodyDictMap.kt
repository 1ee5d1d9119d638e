/*
 * Single-string data class that, unlike its siblings here, extends SourceModel.
 */
package com.lorsatra.jushengke.common.model

data class BodyDictMap(val dictType:String):SourceModel()
