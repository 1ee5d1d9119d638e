/*
 * Holds one sex option's display name and nullable selection flag.
 */
package com.lorsatra.jushengke.tabmine.setting.model

data class SexBean(
    var sexName: String?,
    var isSelect: Boolean?,
)
