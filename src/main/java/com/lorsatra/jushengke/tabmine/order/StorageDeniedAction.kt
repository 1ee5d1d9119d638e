package com.lorsatra.jushengke.tabmine.order

import g.s.a.d.a
import g.s.a.g.o_2

/**
 * Shows the standard rationale for denied storage permissions, with confirm and cancel buttons.
 */
object StorageDeniedAction : a {
    override fun a(scope: o_2, deniedList: List<String>) {
        scope.d(deniedList, "需要您同意以下权限才能正常使用", "确定","取消")
    }
}
