/*
 * Device row with a nullable Int inBind and string flags; isSelect defaults to false and counts in
 * equals.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class UserMoveListBean(
    var id : String?,
    var deviceSn : String?,
    var inBind : Int?,
    var isCashback : kotlin.String?,
    var isBack : kotlin.String?,
    var isSelect : Boolean = false,
)
