/*
 * Binds a list-item layout whose root is a ShapeConstraintLayout and exposes eight child views as
 * fields. inflate builds the tree detached, adds it to the parent on request, and hands it to
 * bind. bind looks up the eight ids in a fixed order and either returns a binding with all of them
 * set or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.NoTouchRecyclerView;

/**
 * Holds no state beyond view references fixed at construction, so a binding reflects only the tree
 * it was bound to.
 */
public final class OrderOtherItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NoTouchRecyclerView rv;

  @NonNull
  public final TextView stvPay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the single caller and only reaches it once every lookup returned non-null.
   */
  private OrderOtherItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull NoTouchRecyclerView rv, @NonNull TextView stvPay, @NonNull TextView tv,
      @NonNull TextView tvNum, @NonNull TextView tvOrderName, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ll = ll;
    this.rv = rv;
    this.stvPay = stvPay;
    this.tv = tv;
    this.tvNum = tvNum;
    this.tvOrderName = tvOrderName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params by a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the inflated layout root; passing attachToParent through
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_order_other, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOtherItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is updated before each lookup, so at any break it holds exactly the id that failed.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      NoTouchRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvPay;
      TextView stvPay = rootView.findViewById(id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast demands a ShapeConstraintLayout root element; a different root throws
      // ClassCastException.
      return new OrderOtherItemBinding((ShapeConstraintLayout) rootView, ll, rv, stvPay, tv, tvNum,
          tvOrderName, tvPrice, tvStatus);
    }
    // Example: with tvPrice missing, six lookups succeed, the seventh breaks, and the message
    // names R.id.tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
