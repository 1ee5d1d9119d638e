/*
 * Both fields are nullable with defaults, so BodySetFlag() needs no arguments.
 */
package com.lorsatra.jushengke.common.model

data class BodySetFlag(
        /**功能描述:要改变的字段名 */
        val filedName: String? = "",
        /**改变后的字段值 */
        val flag: String? = ""
)
