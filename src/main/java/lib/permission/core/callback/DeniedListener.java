/*
 * Gets the permissions refused for good and a SettingRequest to explain them.
 */
package lib.permission.core.callback;

import java.util.List;

import lib.permission.core.request.SettingRequest;

public interface DeniedListener {
    void onDenied(SettingRequest request, List<String> permissions);
}
