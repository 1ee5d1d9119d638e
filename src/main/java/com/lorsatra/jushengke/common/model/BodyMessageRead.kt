/*
 * Holds a single messageId string; also extends SourceModel.
 */
package com.lorsatra.jushengke.common.model

data class BodyMessageRead(
    val messageId: String
) : SourceModel()
