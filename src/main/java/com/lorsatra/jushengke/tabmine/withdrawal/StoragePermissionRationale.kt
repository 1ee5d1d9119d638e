package com.lorsatra.jushengke.tabmine.withdrawal

import g.s.a.d.a
import g.s.a.g.o_2

/**
 * Generic rationale shown when storage permission is denied before asking again.
 */
object StoragePermissionRationale : a {
    override fun a(scope: o_2, deniedList: List<String>) {
        scope.d(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消")
    }
}
