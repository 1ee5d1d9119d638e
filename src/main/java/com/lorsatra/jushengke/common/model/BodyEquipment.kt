/*
 * Immutable value holding two strings, id and equipmentId, with data-class equality on both.
 */
package com.lorsatra.jushengke.common.model

data class BodyEquipment(val id :String, val equipmentId: String)
