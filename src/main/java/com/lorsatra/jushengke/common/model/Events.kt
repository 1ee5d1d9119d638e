/*
 * Operation codes that MessageOptionEvent compares its opt against to tell read from delete.
 */
package com.lorsatra.jushengke.common.model

const val MESSAGE_EVENT_READ = 1

const val MESSAGE_EVENT_DELETE = 2
