/*
 * Immutable value holding a single code string, with data-class value equality.
 */
package com.lorsatra.jushengke.common.model

data class BodySelectNormalProblemByType(val code: String)
