/*
 * Binds the item_fans layout, whose root is a ShapeConstraintLayout, to nine child views. These
 * are a RoundedImageView, a ShapeTextView, six TextViews and one plain View. bind checks each ID
 * in declaration order and constructs the object only when all are found, so every public field is
 * non-null. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, then delegate to bind.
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
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFansBinding implements ViewBinding {
  /**
   * Returned by getRoot(), which narrows the declared type to ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView civHead;

  @NonNull
  public final ShapeTextView stvUseFans;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTime;

  @NonNull
  public final TextView tvItemFansMouth;

  @NonNull
  public final TextView tvItemFansToday;

  @NonNull
  public final TextView tvItemFansTodayApply;

  /**
   * Declared as a plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only path to an instance. It runs only after every lookup has
   * succeeded.
   */
  private ItemFansBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView civHead, @NonNull ShapeTextView stvUseFans,
      @NonNull TextView tvFansName, @NonNull TextView tvFansNum, @NonNull TextView tvFansTime,
      @NonNull TextView tvItemFansMouth, @NonNull TextView tvItemFansToday,
      @NonNull TextView tvItemFansTodayApply, @NonNull View view) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.stvUseFans = stvUseFans;
    this.tvFansName = tvFansName;
    this.tvFansNum = tvFansNum;
    this.tvFansTime = tvFansTime;
    this.tvItemFansMouth = tvItemFansMouth;
    this.tvItemFansToday = tvItemFansToday;
    this.tvItemFansTodayApply = tvItemFansTodayApply;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself. Attaching is
    // done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID about to be searched. A null result breaks out with
    // id still naming that view, and later views are not checked.
    missingId: {
      id = R.id.civHead;
      RoundedImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.stvUseFans;
      ShapeTextView stvUseFans = rootView.findViewById(id);
      if (stvUseFans == null) {
        break missingId;
      }

      id = R.id.tvFansName;
      TextView tvFansName = rootView.findViewById(id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansTime;
      TextView tvFansTime = rootView.findViewById(id);
      if (tvFansTime == null) {
        break missingId;
      }

      id = R.id.tvItemFansMouth;
      TextView tvItemFansMouth = rootView.findViewById(id);
      if (tvItemFansMouth == null) {
        break missingId;
      }

      id = R.id.tvItemFansToday;
      TextView tvItemFansToday = rootView.findViewById(id);
      if (tvItemFansToday == null) {
        break missingId;
      }

      id = R.id.tvItemFansTodayApply;
      TextView tvItemFansTodayApply = rootView.findViewById(id);
      if (tvItemFansTodayApply == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the variable is a plain View, any class declared for this ID passes, unlike the
      // typed lookups above, which throw ClassCastException on a class mismatch.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // ShapeConstraintLayout. Argument order must follow the constructor, since the six TextView
      // arguments are interchangeable to the compiler.
      return new ItemFansBinding((ShapeConstraintLayout) rootView, civHead, stvUseFans, tvFansName,
          tvFansNum, tvFansTime, tvItemFansMouth, tvItemFansToday, tvItemFansTodayApply, view);
    }
    // Example: if civHead through tvItemFansMouth all exist but tvItemFansToday is absent, that
    // ID's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
