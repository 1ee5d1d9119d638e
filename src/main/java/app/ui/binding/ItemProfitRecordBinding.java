/*
 * Wraps the root of a layout that exposes no child views, so bind only checks and casts the root
 * and never looks up ids.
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
 * Binding EN: Binding class used to hold references to views in the layout file `item_profit_record.xml`.
 * Binding CN: 绑定类，用于持有 `item_profit_record.xml` 布局文件中视图的引用。
 */
public final class ItemProfitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProfitRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root manually, as the other bindings do; a
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_profit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitRecordBinding bind(@NonNull View rootView) {
    // The only failure path here: a null root gives a NullPointerException whose message is the
    // literal text rootView, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other view type throws
    // ClassCastException.
    return new ItemProfitRecordBinding((LinearLayout) rootView);
  }
}
