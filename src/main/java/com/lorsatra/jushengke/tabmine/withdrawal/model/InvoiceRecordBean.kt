/*
 * Holds one invoice record; every field, amounts and dates included, is a nullable mutable string,
 * and nothing here parses or checks them.
 */
package com.lorsatra.jushengke.tabmine.withdrawal.model

import java.io.Serializable

/**
 * Serializable, so any new field type must also be serializable.
 */
data class InvoiceRecordBean(
    var id: String?,
    var userId: String?,
    var salerName: String?,
    var buyerName: String?,
    var fileName: String?,
    var totalAmt: String?,
    var totalAmtStr: String?,
    var taxAmt: String?,
    var taxAmtStr: String?,
    var nonTaxAmt: String?,
    var nonTaxAmtStr: String?,
    var invoiceNo: String?,
    var invoiceCode: String?,
    var invoicingDate: String?,
    var state: String?,
    var stateName: String?,
    var type: String?,
    var typeName: String?,
    var createTime: String?,
    var fileUrl: String?,
) : Serializable {
}
