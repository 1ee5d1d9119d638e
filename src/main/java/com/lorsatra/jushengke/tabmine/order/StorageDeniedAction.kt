/*
 * PermissionX reason callback for the storage request: when permissions are denied, shows a dialog
 * listing them, with confirm and cancel buttons.
 */
package com.lorsatra.jushengke.tabmine.order

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

object StorageDeniedAction : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定","取消")
    }
}
