/*
 * Holds one payment option: its display name, value, icon, selection flag and bank-transfer
 * account details, Serializable so it can be passed as an extra.
 */
package com.lorsatra.jushengke.tabmine.order.model

import java.io.Serializable

data class PayListBean(
    /**支付方式名称*/
    var nameCn: String?,
    /**支付方式*/
    var value: String?,
    /**银行账号开户行*/
    var bankName: String?,
    /**银行账号开户人*/
    var accountName: String?,
    /**对公支付银行账号*/
    var accountNo: String?,
    var remark: String?,
    /**是否选用*/
    var isSelect: Boolean?,
    /**支付方式图标*/
    var icon: String?
) : Serializable
