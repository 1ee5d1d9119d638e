/*
 * Gives typed access to the views of the item_transfer_record_out layout, whose root is a
 * ShapeLinearLayout holding one ImageView, one ShapeTextView and six TextViews. inflate creates
 * that tree and passes its root to bind. bind checks each id in the order the fields are declared.
 * It either returns an instance holding all eight views or throws NullPointerException naming the
 * first id it could not find. The class keeps no state beyond these final references.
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

public final class TransferRecordItemBinding implements ViewBinding {
  /**
   * The top ShapeLinearLayout of the tree; getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvBackNum;

  @NonNull
  public final ShapeTextView tvCashBackStandard;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTransferPersonName;

  @NonNull
  public final TextView tvTransferTime;

  @NonNull
  public final TextView tvZdsl;

  private TransferRecordItemBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvBackNum, @NonNull ShapeTextView tvCashBackStandard,
      @NonNull TextView tvNumber, @NonNull TextView tvProductName,
      @NonNull TextView tvTransferPersonName, @NonNull TextView tvTransferTime,
      @NonNull TextView tvZdsl) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvBackNum = tvBackNum;
    this.tvCashBackStandard = tvCashBackStandard;
    this.tvNumber = tvNumber;
    this.tvProductName = tvProductName;
    this.tvTransferPersonName = tvTransferPersonName;
    this.tvTransferTime = tvTransferTime;
    this.tvZdsl = tvZdsl;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build layout params from the root's
    // layout_ attributes, while adding the root stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.item_transfer_record_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvBackNum;
      TextView tvBackNum = rootView.findViewById(id);
      if (tvBackNum == null) {
        break missingId;
      }

      id = R.id.tvCashBackStandard;
      // Only this lookup expects a ShapeTextView. The generic result of findViewById is assigned
      // to the declared type, so a view of another class under this id throws ClassCastException.
      ShapeTextView tvCashBackStandard = rootView.findViewById(id);
      if (tvCashBackStandard == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTransferPersonName;
      TextView tvTransferPersonName = rootView.findViewById(id);
      if (tvTransferPersonName == null) {
        break missingId;
      }

      id = R.id.tvTransferTime;
      TextView tvTransferTime = rootView.findViewById(id);
      if (tvTransferTime == null) {
        break missingId;
      }

      id = R.id.tvZdsl;
      TextView tvZdsl = rootView.findViewById(id);
      if (tvZdsl == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast requires the inflated
      // root to be a ShapeLinearLayout.
      return new TransferRecordItemBinding((ShapeLinearLayout) rootView, iv, tvBackNum,
          tvCashBackStandard, tvNumber, tvProductName, tvTransferPersonName, tvTransferTime,
          tvZdsl);
    }
    // For example, if tvTransferTime is missing, the block is left with id equal to
    // R.id.tvTransferTime, and tvZdsl is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
