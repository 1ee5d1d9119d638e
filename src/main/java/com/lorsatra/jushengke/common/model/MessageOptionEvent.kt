/*
 * Tags a messageId with an opt code; any code other than read or delete makes both checks false.
 */
package com.lorsatra.jushengke.common.model

class MessageOptionEvent(
    private val opt: Int,
    val messageId: String,
) {
    fun isReadOption(): Boolean {
        return opt == MESSAGE_EVENT_READ
    }

    fun isDeleteOption(): Boolean {
        return opt == MESSAGE_EVENT_DELETE
    }
}
