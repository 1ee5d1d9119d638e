// Stand-in for androidx.databinding.ViewDataBinding (androidx data binding runtime; not served
// here). A binding that data binding generates: it keeps its root view and the lifecycle owner its
// live data is observed with. No binding class of this app extends it.
package androidx.databinding;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;
    @Nullable
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(@NonNull View root) {
        this.root = root;
    }

    /**
     * The SDK level the binding runs on.
     */
    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only stores the owner; the library's version also adds an observer to the owner's
        // lifecycle.
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Lets go of the lifecycle owner, so nothing more is observed for this binding.
     */
    public void unbind() {
        lifecycleOwner = null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
