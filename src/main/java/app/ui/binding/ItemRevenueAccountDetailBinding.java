/*
 * Binds the item_revenue_account_detail layout, whose root is a ShapeConstraintLayout, to its
 * tvContent, tvPrice and tvTitle text views. bind looks these up in that order, aborts on the
 * first absent one, and otherwise wraps the root and all three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorsatra.jushengke.R;

public final class ItemRevenueAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemRevenueAccountDetailBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView runs only when attachToParent is true, and it
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_revenue_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label marks a single exit for every failed lookup. id holds the last ID tried, so the
    // error names the first view missing in this order.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three TextView arguments share one type, so their order must match the constructor's.
      // A swap would compile and silently mix up the views.
      return new ItemRevenueAccountDetailBinding((ShapeConstraintLayout) rootView, tvContent,
          tvPrice, tvTitle);
    }
    // Example: if tvContent exists but tvPrice does not, id equals R.id.tvPrice, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
