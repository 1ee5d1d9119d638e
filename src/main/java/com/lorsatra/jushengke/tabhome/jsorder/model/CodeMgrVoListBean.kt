/*
 * Holds a nullable title and value pair plus a mutable selection flag.
 */
package com.lorsatra.jushengke.tabhome.jsorder.model

data class CodeMgrVoListBean (
    var title:String?,
    var value:String?,
    var isSelect:Boolean
)
