/*
 * Binds the adapter_confirm_order_item layout, whose root must be a ShapeLinearLayout, to five
 * typed child fields: a RoundImageView and four TextViews. inflate creates the tree without
 * attaching it unless asked, then delegates to bind. bind resolves the children in declaration
 * order and stops at the first missing one. The resulting object is immutable, and each field
 * refers to a view inside the root returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;
import com.brabeno.basetools.view.imageview.RoundImageView;

/**
 * ViewBinding for {@code adapter_confirm_order_item.xml}
 */
public final class AdapterConfirmOrderItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPropDetail;

  @NonNull
  public final TextView tvUnit;

  private AdapterConfirmOrderItemBinding(@NonNull ShapeLinearLayout root,
      @NonNull RoundImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPropDetail, @NonNull TextView tvUnit) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPropDetail = tvPropDetail;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view its parent's layout params without adding it. When
    // attachToParent is true, parent must be non-null or addView below fails.
    View root = inflater.inflate(R.layout.adapter_confirm_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConfirmOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the code after this block with id naming the failing view, so the
    // lookups after it are skipped. For example, if tvPrice is absent, tvPropDetail and tvUnit are
    // never searched.
    missingId: {
      id = R.id.ivIcon;
      RoundImageView ivIcon = rootView.findViewById(id);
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

      id = R.id.tvPropDetail;
      TextView tvPropDetail = rootView.findViewById(id);
      if (tvPropDetail == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root; any other root type throws ClassCastException.
      return new AdapterConfirmOrderItemBinding((ShapeLinearLayout) rootView, ivIcon, tvName,
          tvPrice, tvPropDetail, tvUnit);
    }
    // Only reached by break. Converts the id kept from the failed lookup into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
