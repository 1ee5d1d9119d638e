/*
 * Mutable payment outcome: success flag, message and pay parameter string, each nullable.
 */
package com.lorsatra.jushengke.common.model

data class PayResultBean(var message: String?,
                         var payParam: String?,
                         var success: Boolean?)
