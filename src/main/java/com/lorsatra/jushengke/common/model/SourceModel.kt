/*
 * Subclasses inherit the fixed source value, and it cannot be changed after construction.
 */
package com.lorsatra.jushengke.common.model

/**
 * Base of the request bodies that carry the client source; BodyOrder sends the same field itself
 * with the value "1".
 */
open class SourceModel {
    val source: String = "1"
}
