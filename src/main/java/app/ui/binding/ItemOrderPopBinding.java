/*
 * Binds item_order_pop, a LinearLayout root containing a RecyclerView and a TextView, into two
 * final fields. inflate builds the tree and adds it to parent only when attachToParent is true,
 * then calls bind. bind finds rv, then tvStatue, and throws a NullPointerException with the first
 * missing id's resource name. Otherwise it casts the root and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * ViewBinding for {@code item_order_pop.xml}
 */
public final class ItemOrderPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvStatue;

  private ItemOrderPopBinding(@NonNull LinearLayout root, @NonNull RecyclerView rv,
      @NonNull TextView tvStatue) {
    this.root = root;
    this.rv = rv;
    this.tvStatue = tvStatue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_order_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rv is missing, the break fires before tvStatue is looked up, so the message always names
    // the first gap in lookup order.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvStatue;
      TextView tvStatue = rootView.findViewById(id);
      if (tvStatue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemOrderPopBinding((LinearLayout) rootView, rv, tvStatue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
