package com.lorsatra.jushengke.tabmine.withdrawal

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

/**
 * Shown when storage permissions were denied once and can still be asked for again.
 */
internal object StoragePermissionRationale : ExplainReasonCallback {
    override fun onExplainReason(explainScope: ExplainScope, deniedList: List<String>) {
        explainScope.showRequestReasonDialog(
            deniedList,
            "需要您同意以下权限才能正常使用",
            "确定", "取消"
        )
    }
}
