/*
 * Groups one invoice's user, parties, file name, amounts, number, code, type and date as strings.
 */
package com.lorsatra.jushengke.common.model

/**
 * Amounts stay strings, so nothing here parses or rounds them; all eleven fields are required,
 * with no defaults.
 */
data class BodyAddInvoice(val userId:String, // 用户id
                          val salerName:String, // 销售方名称
                          val buyerName:String, // 购买方抬头
                          val fileName:String,
                          val totalAmt:String, // 含税金额
                          val taxAmt:String, // 税额
                          val nonTaxAmt:String, // 不含税金额
                          val invoiceNo:String, // 发票号码
                          val invoiceCode:String, // 发票代码
                          val type: String, // 发票类型
                          val invoicingDate: String) // 开票日期
