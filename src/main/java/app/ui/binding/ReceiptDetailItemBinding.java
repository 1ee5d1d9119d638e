/*
 * Holds typed references for one receipt-detail entry: a LinearLayout, a tag ShapeTextView, and
 * code, price and time TextViews under a ShapeConstraintLayout root. The inflate overloads produce
 * the entry from its layout and pass the root to bind. bind resolves the five children in a fixed
 * order, returns an instance only when all are found, and otherwise throws a NullPointerException
 * carrying the first missing id's resource name.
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
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ReceiptDetailItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ShapeTextView stvTag;

  @NonNull
  public final TextView tvItemReceiptDetailCode;

  @NonNull
  public final TextView tvItemReceiptDetailPrice;

  @NonNull
  public final TextView tvItemReceiptDetailTime;

  private ReceiptDetailItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout ll, @NonNull ShapeTextView stvTag,
      @NonNull TextView tvItemReceiptDetailCode, @NonNull TextView tvItemReceiptDetailPrice,
      @NonNull TextView tvItemReceiptDetailTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.stvTag = stvTag;
    this.tvItemReceiptDetailCode = tvItemReceiptDetailCode;
    this.tvItemReceiptDetailPrice = tvItemReceiptDetailPrice;
    this.tvItemReceiptDetailTime = tvItemReceiptDetailTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the entry's own root, which bind expects. A
    // supplied parent still lends its layout params. Attaching, if requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receipt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, an entry missing
      // both stvTag and tvItemReceiptDetailTime reports stvTag.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.stvTag;
      ShapeTextView stvTag = rootView.findViewById(id);
      if (stvTag == null) {
        break missingId;
      }

      id = R.id.tvItemReceiptDetailCode;
      TextView tvItemReceiptDetailCode = rootView.findViewById(id);
      if (tvItemReceiptDetailCode == null) {
        break missingId;
      }

      id = R.id.tvItemReceiptDetailPrice;
      TextView tvItemReceiptDetailPrice = rootView.findViewById(id);
      if (tvItemReceiptDetailPrice == null) {
        break missingId;
      }

      id = R.id.tvItemReceiptDetailTime;
      TextView tvItemReceiptDetailTime = rootView.findViewById(id);
      if (tvItemReceiptDetailTime == null) {
        break missingId;
      }

      // The entry layout's top view must be a ShapeConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ReceiptDetailItemBinding((ShapeConstraintLayout) rootView, ll, stvTag,
          tvItemReceiptDetailCode, tvItemReceiptDetailPrice, tvItemReceiptDetailTime);
    }
    // Reached only through a break. id then holds the id whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
