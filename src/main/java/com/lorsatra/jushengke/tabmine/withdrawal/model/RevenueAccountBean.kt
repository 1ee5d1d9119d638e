/*
 * Splits entries into audited and unaudited lists of one shared bean type.
 */
package com.lorsatra.jushengke.tabmine.withdrawal.model

import java.io.Serializable

data class RevenueAccountBean(
    var auditList: List<AuditListBean>,
    var unAuditList: List<AuditListBean>
) : Serializable
