package com.lorsatra.jushengke.tabmine.withdrawal.model

import java.io.Serializable

/**
 * All fields are nullable, so callers must handle a missing commission, month, remark or title.
 */
data class AuditListBean(
    /**
     * incomeCommission	收入佣金
     */
    var incomeCommission:String?,
    /**
     * 年月日
     */
    var month:String?,
    /**
     * remark	说明
     */
    var remark:String?,
    /**
     * title	标题
     */
    var title:String?
) : Serializable
