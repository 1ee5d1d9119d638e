/*
 * Binds one row of adapter_my_address_item and exposes five child views under a ShapeLinearLayout
 * root. Callers get it either through inflate or through bind on an existing row. Both paths end
 * in the same ordered lookups and the same exception when a view is missing, so a returned binding
 * has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class MyAddressItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShapeTextView stvDefultAddresss;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so the only way in is bind, after all five views have been found.
   */
  private MyAddressItemBinding(@NonNull ShapeLinearLayout root, @NonNull ImageView ivEdit,
      @NonNull ShapeTextView stvDefultAddresss, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.root = root;
    this.ivEdit = ivEdit;
    this.stvDefultAddresss = stvDefultAddresss;
    this.tvAddressDetail = tvAddressDetail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the containing parent with attachToParent false gives the root that parent's layout
    // params without adding it. With true, the root is added at once through addView, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.adapter_my_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // The id and the field both keep the spelling stvDefultAddresss, so code and XML must use
      // exactly that name.
      id = R.id.stvDefultAddresss;
      ShapeTextView stvDefultAddresss = rootView.findViewById(id);
      if (stvDefultAddresss == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast expects the row's root element to be a ShapeLinearLayout. Any other root fails
      // with a ClassCastException rather than the missing-view error.
      return new MyAddressItemBinding((ShapeLinearLayout) rootView, ivEdit, stvDefultAddresss,
          tvAddressDetail, tvName, tvPhone);
    }
    // getResourceName yields the package:id/name form of the failed id. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
