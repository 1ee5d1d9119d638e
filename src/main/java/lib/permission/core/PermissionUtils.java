/*
 * Collects permissions and optional listeners into a Request, then hands them to PermissionX when
 * result is called. The rationale and denied listeners get their PermissionX scopes wrapped in
 * RationaleRequest and SettingRequest, so callers only see this package's types. Nothing is asked
 * before result, and a Request keeps no state beyond the values set on it.
 */
package lib.permission.core;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.permission.core.callback.DeniedListener;
import lib.permission.core.callback.RationaleListener;
import lib.permission.core.callback.ResultListener;
import lib.permission.core.request.RationaleRequest;
import lib.permission.core.request.SettingRequest;

/**
 * 权限申请, on PermissionX: with(activity).permission(...).rationale(...).denied(...).result(...);
 * result() starts the request.
 */
public final class PermissionUtils {

    /**
     * Static helpers only; no instances.
     */
    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return PermissionX.isGranted(context, permission);
    }

    public static Request with(FragmentActivity activity) {
        return new Request(activity);
    }

    public static final class Request {
        private final FragmentActivity activity;
        /**
         * Kept in the order added; duplicates are passed on as they are.
         */
        private final List<String> permissions = new ArrayList<>();
        private RationaleListener rationaleListener;
        private DeniedListener deniedListener;

        private Request(FragmentActivity activity) {
            this.activity = activity;
        }

        public Request permission(String... permissions) {
            Collections.addAll(this.permissions, permissions);
            return this;
        }

        /**
         * Adds to what permission() already added; a null list throws NullPointerException.
         */
        public Request permissions(List<String> permissions) {
            this.permissions.addAll(permissions);
            return this;
        }

        /**
         * Asked to explain the permissions the user refused, before asking again.
         */
        public Request rationale(RationaleListener listener) {
            rationaleListener = listener;
            return this;
        }

        /**
         * Asked when permissions are refused for good and only the settings screen can grant them.
         */
        public Request denied(DeniedListener listener) {
            deniedListener = listener;
            return this;
        }

        public void result(ResultListener listener) {
            PermissionBuilder builder = PermissionX.init(activity).permissions(permissions);
            // Without a listener, no hook is set on the builder for that stage.
            if (rationaleListener != null) {
                builder.onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        rationaleListener.onRationale(new RationaleRequest(scope), deniedList, beforeRequest));
            }
            if (deniedListener != null) {
                builder.onForwardToSettings((scope, deniedList) ->
                        deniedListener.onDenied(new SettingRequest(scope), deniedList));
            }
            // Starts the request; each call to result starts another one with the same
            // permissions, and the outcome reaches the listener as the all-granted flag, the
            // granted list and the denied list.
            builder.request(listener::onResult);
        }
    }
}
