/*
 * Pairs a nullable title and value with a mutable list of nullable CodeMgrVoListBean items.
 */
package com.lorsatra.jushengke.tabhome.jsorder.model

data class OrderPopBean (
    var title:String?,
    var value:String?,
    var items:MutableList<CodeMgrVoListBean?>
)
