/*
 * Routes lifecycle binding and unbinding for any ViewBinding. It acts only on ViewDataBinding
 * instances, and only when a support check run once at class load succeeded; other bindings pass
 * through untouched.
 */
package app.databinding.util;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public class DataBindingHelper {
    /**
     * Set by the static initializer and read by both public methods, so the check never repeats.
     */
    private static final boolean dataBindingAvailable = isDataBindingSupported();

    // 绑定生命周期所有者
    public static void bindLifecycleOwner(ViewBinding binding, @Nullable LifecycleOwner lifecycleOwner) {
        if (dataBindingAvailable && binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).setLifecycleOwner(lifecycleOwner);
        }
    }

    // 判断是否启用dataBinding
    private static boolean isDataBindingSupported() {
        try {
            // A build SDK value of -1 counts as unsupported; any thrown Exception also yields
            // false after logging.
            return ViewDataBinding.getBuildSdkInt() == -1 ? false : true;
        } catch (Exception e) {
            Log.e("DataBinding", "未启用DataBinding!");
            return false;
        }
    }

    // 解绑
    public static void unbindBinding(ViewBinding binding) {
        if (dataBindingAvailable && binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).unbind();
        }
    }
}
