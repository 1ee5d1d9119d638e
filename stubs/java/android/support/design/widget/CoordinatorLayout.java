/*
 * Stand-in for the support-library name that the SmartRefreshLayout 2.0.5 binary still refers to (Gradle's jetifier
 * would rewrite it to AndroidX; this Maven build has no jetifier): it is the AndroidX class under the old name.
 */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * No AttributeSet constructor here, unlike the library's.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
