package com.lorsatra.jushengke.tabmine.withdrawal

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

/**
 * Shown when the camera permission was denied once and can still be asked for again.
 */
internal object CameraPermissionRationale : ExplainReasonCallback {
    override fun onExplainReason(explainScope: ExplainScope, deniedList: List<String>) {
        explainScope.showRequestReasonDialog(
            deniedList,
            "需要您同意以下权限才能正常使用",
            "确定", "取消"
        )
    }
}
