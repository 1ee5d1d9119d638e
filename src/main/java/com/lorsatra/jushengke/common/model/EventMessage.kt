package com.lorsatra.jushengke.common.model

/**
 * EventBus event; subscribers switch on type, and message carries an optional value ("" when
 * unused).
 */
data class EventMessage(
    val type: String,
    val message: String
)
