/*
 * Hides PermissionX's ForwardScope from DeniedListener callers; showDialog hands its permissions,
 * its message and both button texts to the scope unchanged.
 */
package lib.permission.core.request;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Explains permissions refused for good; confirming the dialog opens the app's settings.
 */
public class SettingRequest {
    private final ForwardScope scope;

    public SettingRequest(ForwardScope scope) {
        this.scope = scope;
    }

    public void showDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        scope.showForwardToSettingsDialog(permissions, message, positiveText, negativeText);
    }
}
