/*
 * Binds item_order_pop_type, a LinearLayout with a single RadioButton that callers reach through
 * tvItemStatus. inflate creates the view, and bind checks that the button exists before
 * constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class OrderPopTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The field is typed as RadioButton even though its name starts with tv, so it carries checked
   * state as well as text.
   */
  @NonNull
  public final RadioButton tvItemStatus;

  private OrderPopTypeItemBinding(@NonNull LinearLayout root,
      @NonNull RadioButton tvItemStatus) {
    this.root = root;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderPopTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPopTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item's own root, whatever parent is given.
    View root = inflater.inflate(R.layout.item_order_pop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPopTypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvItemStatus;
      RadioButton tvItemStatus = rootView.findViewById(id);
      if (tvItemStatus == null) {
        break missingId;
      }

      // With one child, the only failure path is a missing tvItemStatus. Its name is then the one
      // reported in the exception below.
      return new OrderPopTypeItemBinding((LinearLayout) rootView, tvItemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
