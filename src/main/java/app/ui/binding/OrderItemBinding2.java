/*
 * Binds item_js_order, whose root is a ShapeLinearLayout, to fourteen typed child views: four
 * plain ImageViews, two RoundedImageViews, a ShapeTextView and seven TextViews. inflate builds the
 * tree and passes its root to bind, and bind can also be used alone on an existing tree. bind
 * checks the ids one by one in declaration order. It either returns a binding with all fourteen
 * views set or throws, naming the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class OrderItemBinding2 implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOrderCopy;

  @NonNull
  public final ImageView ivOrderFirst;

  /**
   * Like ivOrderPlaceholder, the view under this id must be a RoundedImageView or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivOrderPic;

  @NonNull
  public final RoundedImageView ivOrderPlaceholder;

  @NonNull
  public final ImageView ivOrderTwo;

  /**
   * Typed as ShapeTextView, not as an image view; bind casts the view under R.id.ivTag to
   * ShapeTextView.
   */
  @NonNull
  public final ShapeTextView ivTag;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOrderItemPrice;

  @NonNull
  public final TextView tvOrderItemStatus;

  @NonNull
  public final TextView tvOrderItemTime;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Private: bind is the only caller, and it reaches this constructor only after all fourteen
   * lookups succeed.
   */
  private OrderItemBinding2(@NonNull ShapeLinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivOrderCopy, @NonNull ImageView ivOrderFirst,
      @NonNull RoundedImageView ivOrderPic, @NonNull RoundedImageView ivOrderPlaceholder,
      @NonNull ImageView ivOrderTwo, @NonNull ShapeTextView ivTag, @NonNull TextView tv,
      @NonNull TextView tvOrderItemPrice, @NonNull TextView tvOrderItemStatus,
      @NonNull TextView tvOrderItemTime, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivOrderCopy = ivOrderCopy;
    this.ivOrderFirst = ivOrderFirst;
    this.ivOrderPic = ivOrderPic;
    this.ivOrderPlaceholder = ivOrderPlaceholder;
    this.ivOrderTwo = ivOrderTwo;
    this.ivTag = ivTag;
    this.tv = tv;
    this.tvOrderItemPrice = tvOrderItemPrice;
    this.tvOrderItemStatus = tvOrderItemStatus;
    this.tvOrderItemTime = tvOrderItemTime;
    this.tvOrderName = tvOrderName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params to the inflated root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_js_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each findViewById means that when a check breaks out, id is the one that
      // failed. For example, if tvOrderName is absent, the eleven lookups before it succeed and id
      // equals R.id.tvOrderName at the throw.
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivOrderCopy;
      ImageView ivOrderCopy = (ImageView) rootView.findViewById(id);
      if (ivOrderCopy == null) {
        break missingId;
      }

      id = R.id.ivOrderFirst;
      ImageView ivOrderFirst = (ImageView) rootView.findViewById(id);
      if (ivOrderFirst == null) {
        break missingId;
      }

      id = R.id.ivOrderPic;
      RoundedImageView ivOrderPic = (RoundedImageView) rootView.findViewById(id);
      if (ivOrderPic == null) {
        break missingId;
      }

      id = R.id.ivOrderPlaceholder;
      RoundedImageView ivOrderPlaceholder = (RoundedImageView) rootView.findViewById(id);
      if (ivOrderPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivOrderTwo;
      ImageView ivOrderTwo = (ImageView) rootView.findViewById(id);
      if (ivOrderTwo == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ShapeTextView ivTag = (ShapeTextView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvOrderItemPrice;
      TextView tvOrderItemPrice = (TextView) rootView.findViewById(id);
      if (tvOrderItemPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderItemStatus;
      TextView tvOrderItemStatus = (TextView) rootView.findViewById(id);
      if (tvOrderItemStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderItemTime;
      TextView tvOrderItemTime = (TextView) rootView.findViewById(id);
      if (tvOrderItemTime == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = (TextView) rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The root cast throws ClassCastException if
      // rootView is not a ShapeLinearLayout.
      return new OrderItemBinding2((ShapeLinearLayout) rootView, iv, ivOrderCopy, ivOrderFirst,
          ivOrderPic, ivOrderPlaceholder, ivOrderTwo, ivTag, tv, tvOrderItemPrice,
          tvOrderItemStatus, tvOrderItemTime, tvOrderName, tvOrderNum, tvOrderPrice);
    }
    // getResourceName maps the failed id to its name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
