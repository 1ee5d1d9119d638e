/*
 * Groups the total, online and offline statistics, and is Serializable so it can travel as an
 * intent extra.
 */
package com.lorsatra.jushengke.tabhome.profit.model

import java.io.Serializable

data class ProfitDataBean(
    var totalIncomeStatic: TotalIncomeStatic,
    var onOnlineCheck: OnOnlineCheck,
    var offlineCheckStatics: OfflineCheckStatics,
) : Serializable
