/*
 * Binds the shopping card item layout R.layout.item_shopping_card, whose root is a
 * ShapeLinearLayout holding ten looked-up views such as preview, selector, tvMinus, tvPlus and
 * tvQuantity. inflate produces the tree and always goes through bind, which looks up each id in
 * order and hands the results to the private constructor, so any instance has every field
 * non-null. When an id is absent, bind throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

public final class ItemShoppingCardBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout because bind casts the root to that class; a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView mask;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageButton selector;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvUnitPrice;

  private ItemShoppingCardBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout llInfo,
      @NonNull TextView mask, @NonNull ImageView preview, @NonNull ImageButton selector,
      @NonNull TextView tvMinus, @NonNull TextView tvName, @NonNull TextView tvPlus,
      @NonNull TextView tvQuantity, @NonNull TextView tvSpec, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.mask = mask;
    this.preview = preview;
    this.selector = selector;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvPlus = tvPlus;
    this.tvQuantity = tvQuantity;
    this.tvSpec = tvSpec;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the card root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches below, so bind gets the card's own root and not the
    // parent that inflating with true would return.
    View root = inflater.inflate(R.layout.item_shopping_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in declaration order with a stop at the first null; e.g. if llInfo and mask exist
      // but preview is missing, id is R.id.preview at the break and selector onward are never
      // searched.
      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.mask;
      TextView mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.selector;
      // Assigned as ImageButton, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      ImageButton selector = rootView.findViewById(id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      return new ItemShoppingCardBinding((ShapeLinearLayout) rootView, llInfo, mask, preview,
          selector, tvMinus, tvName, tvPlus, tvQuantity, tvSpec, tvUnitPrice);
    }
    // Reached only after a break; getResourceName turns the saved id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
