/*
 * Binds an activity-center list item, rooted at a ShapeConstraintLayout, to seven child views: an
 * ImageView, a RoundedImageView, a ShapeTextView, three TextViews and one plain View. inflate
 * builds the tree from R.layout.item_activity_center and calls bind. bind resolves the ids in a
 * fixed order and stops at the first missing one to throw a NullPointerException that names it.
 * Once built, the binding exposes only these final references and its root.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemActivityCenterBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final ShapeTextView stvActivityStatus;

  @NonNull
  public final TextView tvActivityNum;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTitle;

  /**
   * Typed as plain View, so any view class under R.id.view is accepted; bind checks only that it
   * is present.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private ItemActivityCenterBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView iv,
      @NonNull RoundedImageView rivPic, @NonNull ShapeTextView stvActivityStatus,
      @NonNull TextView tvActivityNum, @NonNull TextView tvActivityTime,
      @NonNull TextView tvActivityTitle, @NonNull View view) {
    this.root = root;
    this.iv = iv;
    this.rivPic = rivPic;
    this.stvActivityStatus = stvActivityStatus;
    this.tvActivityNum = tvActivityNum;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only shapes layout params, and
    // attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // rivPic must be a RoundedImageView or a subclass, or the implicit cast from findViewById
      // throws ClassCastException.
      id = R.id.rivPic;
      RoundedImageView rivPic = rootView.findViewById(id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.stvActivityStatus;
      ShapeTextView stvActivityStatus = rootView.findViewById(id);
      if (stvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tvActivityNum;
      TextView tvActivityNum = rootView.findViewById(id);
      if (tvActivityNum == null) {
        break missingId;
      }

      id = R.id.tvActivityTime;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      // This is the last lookup; the constructor below runs only when all seven views have been
      // found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemActivityCenterBinding((ShapeConstraintLayout) rootView, iv, rivPic,
          stvActivityStatus, tvActivityNum, tvActivityTime, tvActivityTitle, view);
    }
    // id still holds the failed lookup, for example R.id.tvActivityTime if that view is missing,
    // so the message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
