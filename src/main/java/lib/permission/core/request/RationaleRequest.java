/*
 * Hides PermissionX's ExplainScope from RationaleListener callers; showDialog hands its
 * permissions, its message and both button texts to the scope unchanged.
 */
package lib.permission.core.request;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Explains refused permissions; confirming the dialog asks for them again.
 */
public class RationaleRequest {
    private final ExplainScope scope;

    public RationaleRequest(ExplainScope scope) {
        this.scope = scope;
    }

    public void showDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        scope.showRequestReasonDialog(permissions, message, positiveText, negativeText);
    }
}
