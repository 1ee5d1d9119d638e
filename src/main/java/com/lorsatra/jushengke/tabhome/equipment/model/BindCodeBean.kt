/*
 * Holds two counts as nullable strings, so callers must null-check and parse them before using
 * them as numbers.
 */
package com.lorsatra.jushengke.tabhome.equipment.model

data class BindCodeBean(
    var noBindCount: String?,
    var cashbackCount: String?
)
