/*
 * Binds one merchandise list item, rooted at a ShapeConstraintLayout, to an image view and two
 * text views. inflate builds the tree from R.layout.adapter_new_merchandise_list_item, and bind
 * resolves ivIcon, tvName and tvPrice in that order. bind throws a NullPointerException naming the
 * first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorsatra.jushengke.R;

public final class AdapterNewMerchandiseListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private AdapterNewMerchandiseListItemBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterNewMerchandiseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewMerchandiseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false a given parent only shapes the layout params, and the view is not
    // added to it.
    View root = inflater.inflate(R.layout.adapter_new_merchandise_list_item, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewMerchandiseListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // ivIcon must be a ShapeableImageView or a subclass, or the implicit cast from findViewById
      // throws ClassCastException.
      id = R.id.ivIcon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast fails if the layout root is
      // not a ShapeConstraintLayout.
      return new AdapterNewMerchandiseListItemBinding((ShapeConstraintLayout) rootView, ivIcon,
          tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
