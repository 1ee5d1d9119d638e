/*
 * Explains denied permissions for the storage request in EnterpriseAuthActivity by showing
 * PermissionX's reason dialog over the denied list, with confirm and cancel buttons.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

object StoragePermissionRationale : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消")
    }
}
