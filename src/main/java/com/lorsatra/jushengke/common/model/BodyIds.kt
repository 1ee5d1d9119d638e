package com.lorsatra.jushengke.common.model

/**
 * 仅有 ids list
 */
open class BodyIds(
    val ids: List<String>
) : SourceModel()
