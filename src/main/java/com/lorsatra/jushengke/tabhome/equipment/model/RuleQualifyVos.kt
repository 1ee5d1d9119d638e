/*
 * Pairs two nullable strings, isQualify and ruleName; the flag is a string, not a Boolean.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class RuleQualifyVos (
    var isQualify : String?,
    var ruleName : String?,
)
