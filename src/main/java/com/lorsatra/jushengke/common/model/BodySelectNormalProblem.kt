/*
 * Immutable value carrying one common-problem id string, with value equality.
 */
package com.lorsatra.jushengke.common.model

data class BodySelectNormalProblem(
        /**常见问题id*/
        val id: String)
