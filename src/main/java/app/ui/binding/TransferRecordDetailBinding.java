/*
 * Binds the activity_transfer_record_detail layout, whose root is a LinearLayout. This covers an
 * action-bar row, a RecyclerView inside a SmartRefreshLayout, two text views and an included
 * empty-state layout. bind checks each ID in order, and the empty-state child is handed to
 * EmptyLayoutBinding.bind, so its own required views are checked as part of this binding. Any
 * absent view stops binding with a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TransferRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  /**
   * This field is a TextView bound to R.id.abRight, a different ID from the ab_right used by the
   * image action bar. Layouts must use the matching ID and class.
   */
  @NonNull
  public final TextView abRight;

  @NonNull
  public final TextView abTitle;

  /**
   * Holds a nested binding rather than a raw view. Its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final EmptyLayoutBinding emptyDataView;

  @NonNull
  public final RelativeLayout layoutAb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTips;

  private TransferRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abRight, @NonNull TextView abTitle, @NonNull EmptyLayoutBinding emptyDataView,
      @NonNull RelativeLayout layoutAb, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCount,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abRight = abRight;
    this.abTitle = abTitle;
    this.emptyDataView = emptyDataView;
    this.layoutAb = layoutAb;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens afterwards through
    // addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_transfer_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a failed check can break out with the ID of the
    // view that was null.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.abRight;
      TextView abRight = rootView.findViewById(id);
      if (abRight == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      // Looked up as a plain View, because its structure is checked by EmptyLayoutBinding.bind on
      // the next line.
      View emptyDataView = rootView.findViewById(id);
      if (emptyDataView == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. A failure inside the included layout is
      // raised by EmptyLayoutBinding.bind, and the views after this point are never checked.
      EmptyLayoutBinding binding_emptyDataView = EmptyLayoutBinding.bind(emptyDataView);

      id = R.id.layout_ab;
      RelativeLayout layoutAb = rootView.findViewById(id);
      if (layoutAb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, throwing ClassCastException for any other root type. The
      // nested binding is passed in place of the raw emptyDataView view.
      return new TransferRecordDetailBinding((LinearLayout) rootView, abBack, abRight, abTitle,
          binding_emptyDataView, layoutAb, recyclerView, refreshLayout, tvCount, tvTips);
    }
    // Example: if everything through refreshLayout exists but tvCount does not, id equals
    // R.id.tvCount, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
