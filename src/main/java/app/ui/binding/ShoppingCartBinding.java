/*
 * Gives typed access to the nine required child views of the activity_shopping_cart layout, whose
 * root must be a LinearLayout. Either inflate overload creates the hierarchy and passes its root
 * to bind. bind checks each id in declaration order and then builds the holder in one constructor
 * call, so a caller never sees a partly filled instance. Lookups happen only at binding time, so
 * later changes to the hierarchy are not reflected in the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final CheckBox cbManager;

  @NonNull
  public final CheckedTextView cbSelectAll;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView stvDelete;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewSwitcher vs;

  /**
   * Only bind calls this, after every view passed in has been found.
   */
  private ShoppingCartBinding(@NonNull LinearLayout root, @NonNull ImageView abBack,
      @NonNull CheckBox cbManager, @NonNull CheckedTextView cbSelectAll,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull ShapeTextView stvDelete, @NonNull ShapeTextView stvSubmit,
      @NonNull TextView tvTotal, @NonNull ViewSwitcher vs) {
    this.root = root;
    this.abBack = abBack;
    this.cbManager = cbManager;
    this.cbSelectAll = cbSelectAll;
    this.refresh = refresh;
    this.rv = rv;
    this.stvDelete = stvDelete;
    this.stvSubmit = stvSubmit;
    this.tvTotal = tvTotal;
    this.vs = vs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params from a parent are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root comes back for bind. If attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Checks run in field order and stop at the first null, leaving that view's id in id for the
    // message below.
    missingId: {
      // The layout id uses the underscore form ab_back while the field is abBack, so renaming the
      // id in the layout means changing this line.
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.cbManager;
      CheckBox cbManager = rootView.findViewById(id);
      if (cbManager == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      // Declared as CheckedTextView, unlike the CheckBox above. A view with this id of any other
      // class fails the implicit cast at this assignment.
      CheckedTextView cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvDelete;
      ShapeTextView stvDelete = rootView.findViewById(id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stvSubmit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vs;
      ViewSwitcher vs = rootView.findViewById(id);
      if (vs == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another type.
      return new ShoppingCartBinding((LinearLayout) rootView, abBack, cbManager, cbSelectAll,
          refresh, rv, stvDelete, stvSubmit, tvTotal, vs);
    }
    // Resolves the id left by the break into its full resource name; for example, a missing rv
    // gives a message ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
