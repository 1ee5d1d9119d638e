// Stand-in for androidx.viewbinding.ViewBinding (androidx viewbinding library; no version is
// served here). The app's binding classes implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
