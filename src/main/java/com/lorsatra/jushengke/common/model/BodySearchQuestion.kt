/*
 * Immutable value holding one keywords string, with data-class value equality.
 */
package com.lorsatra.jushengke.common.model

data class BodySearchQuestion(val keywords: String)
