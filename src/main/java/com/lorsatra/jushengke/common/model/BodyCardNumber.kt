/*
 * Wraps a single required bank card string and implements PreventProguard.
 */
package com.lorsatra.jushengke.common.model

data class BodyCardNumber(val bankCard: String) : PreventProguard
