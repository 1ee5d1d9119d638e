package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOrderPic;

  private ItemOrderPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivOrderPic) {
    this.rootView = rootView;
    this.ivOrderPic = ivOrderPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so the value handed to bind is the
    // item's own root rather than the parent that inflating with true would return.
    View root = inflater.inflate(R.layout.item_order_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivOrderPic;
      RoundedImageView ivOrderPic = rootView.findViewById(id);
      if (ivOrderPic == null) {
        break missingId;
      }

      return new ItemOrderPicBinding((ConstraintLayout) rootView, ivOrderPic);
    }
    // With only one lookup, id here is always R.id.ivOrderPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
