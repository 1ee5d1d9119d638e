/*
 * Resizes the first child of the activity's content frame so it ends where the visible window area
 * ends, rechecking on every global layout.
 */
package lib.app.base.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the page's content above the soft keyboard. Once the status bar is made immersive,
 * adjustResize no longer shrinks the content, so its height follows the visible window area here.
 * The content view must be set before it is created.
 */
public class ActivityHelper {
    private final ViewGroup container;
    private final View content;
    /**
     * Last height applied; it starts at 0, so the first positive measurement is always applied.
     */
    private int usableHeight;

    public ActivityHelper(Activity activity) {
        container = activity.findViewById(android.R.id.content);
        content = container.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeToVisibleArea);
    }

    private void resizeToVisibleArea() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        container.getLocationOnScreen(location);
        // Visible bottom minus the container's top on screen: a bottom of 1500 with the keyboard
        // up and a top of 80 gives 1420.
        int height = visible.bottom - location[1];
        // Only a new positive height triggers requestLayout; that relayout fires this listener
        // again, and the equality check ends the cycle.
        if (height > 0 && height != usableHeight) {
            usableHeight = height;
            content.getLayoutParams().height = height;
            content.requestLayout();
        }
    }
}
