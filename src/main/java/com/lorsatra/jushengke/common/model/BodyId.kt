/*
 * Holds one id; it is declared open so other classes can subclass it and add fields.
 */
package com.lorsatra.jushengke.common.model

open class BodyId(
    val id: String
) : SourceModel()
