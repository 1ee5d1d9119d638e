/*
 * The defaulted field lets BodyEmpty() be built with no arguments.
 */
package com.lorsatra.jushengke.common.model

data class BodyEmpty(val desc:String = "")
