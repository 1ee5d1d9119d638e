/*
 * Holds tel, code and newPassword together as one immutable data object.
 */
package com.lorsatra.jushengke.common.model

data class BodyGetPassword(
    val tel: String,
    val code:String,
    val newPassword:String,

)
