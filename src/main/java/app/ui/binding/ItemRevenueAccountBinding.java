/*
 * Binds a layout with no child views to look up, so the binding carries only its LinearLayout
 * root. inflate creates the tree and bind wraps it directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * Binding class for layout: item_revenue_account
 */
public final class ItemRevenueAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemRevenueAccountBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRevenueAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView step, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_revenue_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueAccountBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only failures are this explicit null
    // test, which throws with the message rootView, and the cast below, which throws
    // ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRevenueAccountBinding((LinearLayout) rootView);
  }
}
