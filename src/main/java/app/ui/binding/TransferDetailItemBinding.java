/*
 * Holds typed references for one transfer-detail list entry: a LinearLayout, name, bind and back
 * TextViews, and a transfer-back ShapeTextView under a LinearLayout root. The inflate overloads
 * build the entry and pass its root to bind, which resolves the five children in order. If any
 * lookup returns null, bind throws a NullPointerException naming that id instead of returning a
 * partly filled instance.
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

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class TransferDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindDetail;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvTransferBack;

  private TransferDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindDetail, @NonNull TextView tvBack, @NonNull TextView tvBind,
      @NonNull TextView tvName, @NonNull ShapeTextView tvTransferBack) {
    this.rootView = rootView;
    this.llBindDetail = llBindDetail;
    this.tvBack = tvBack;
    this.tvBind = tvBind;
    this.tvName = tvName;
    this.tvTransferBack = tvTransferBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the entry's root as the returned view while still using
    // the parent's layout params. Attaching is done after this, and only when requested.
    View root = inflater.inflate(R.layout.adapter_transfer_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // llBindDetail is tried first, so an entry lacking both it and tvTransferBack reports
      // llBindDetail.
      id = R.id.llBindDetail;
      LinearLayout llBindDetail = rootView.findViewById(id);
      if (llBindDetail == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTransferBack;
      ShapeTextView tvTransferBack = rootView.findViewById(id);
      if (tvTransferBack == null) {
        break missingId;
      }

      // The cast requires the entry's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new TransferDetailItemBinding((LinearLayout) rootView, llBindDetail, tvBack, tvBind,
          tvName, tvTransferBack);
    }
    // id is left at the value from the lookup that broke out. Its resource name completes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
