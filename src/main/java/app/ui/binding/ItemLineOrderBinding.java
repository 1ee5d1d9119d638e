/*
 * Keeps references to the four text views of the item_line_order layout, whose root must be a
 * LinearLayout. The inflate methods inflate the layout and pass its root to bind, or a caller
 * binds an existing row view directly. bind looks up each id in turn and stops with an exception
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatra.jushengke.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link R.layout#item_line_order} which simplifies the process of referencing
 * views in the layout.
 */
public final class ItemLineOrderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLineOrderNum;

  @NonNull
  public final TextView tvItemLinePlatform;

  @NonNull
  public final TextView tvItemLineProfit;

  @NonNull
  public final TextView tvItemShareProfit;

  /**
   * The four TextView parameters share one type, so their order must match the call in bind or the
   * fields would silently point at the wrong views.
   */
  private ItemLineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemLineOrderNum, @NonNull TextView tvItemLinePlatform,
      @NonNull TextView tvItemLineProfit, @NonNull TextView tvItemShareProfit) {
    this.rootView = rootView;
    this.tvItemLineOrderNum = tvItemLineOrderNum;
    this.tvItemLinePlatform = tvItemLinePlatform;
    this.tvItemLineProfit = tvItemLineProfit;
    this.tvItemShareProfit = tvItemShareProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the row's own root. When asked, the
    // root is added to parent afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_line_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineOrderBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the failure path below reports the exact view that was
    // missing.
    int id;
    missingId: {
      id = R.id.tvItemLineOrderNum;
      TextView tvItemLineOrderNum = rootView.findViewById(id);
      if (tvItemLineOrderNum == null) {
        break missingId;
      }

      id = R.id.tvItemLinePlatform;
      TextView tvItemLinePlatform = rootView.findViewById(id);
      if (tvItemLinePlatform == null) {
        break missingId;
      }

      id = R.id.tvItemLineProfit;
      TextView tvItemLineProfit = rootView.findViewById(id);
      if (tvItemLineProfit == null) {
        break missingId;
      }

      // Example: if only tvItemShareProfit is absent, the first three lookups succeed, id ends as
      // R.id.tvItemShareProfit, and the message names that entry.
      id = R.id.tvItemShareProfit;
      TextView tvItemShareProfit = rootView.findViewById(id);
      if (tvItemShareProfit == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemLineOrderBinding((LinearLayout) rootView, tvItemLineOrderNum,
          tvItemLinePlatform, tvItemLineProfit, tvItemShareProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
