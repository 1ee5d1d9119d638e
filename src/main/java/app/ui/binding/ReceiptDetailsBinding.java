/*
 * Gives typed access to the views of the activity_receipt_details layout: a search EditText, two
 * LinearLayouts, a SmartRefreshLayout, a RecyclerView and a nested binding for the view with id
 * layoutEmpty. inflate creates the tree and calls bind. bind resolves the ids in order, wraps the
 * layoutEmpty view in its own binding class and throws on the first absent id. Callers reach the
 * nested views through the layoutEmpty field rather than by further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ReceiptDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Unlike the other fields, this is a binding object, not a View. It is built from the child view
   * found under R.id.layoutEmpty.
   */
  @NonNull
  public final EmptySettleLayoutBinding layoutEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReceipt;

  private ReceiptDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull EmptySettleLayoutBinding layoutEmpty, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvReceipt) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutEmpty = layoutEmpty;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvReceipt = rvReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The resource id is et_search while the field is etSearch, so a missing view is reported as
      // id/et_search.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before llFilter and the later ids are looked up, so any exception thrown by
      // EmptySettleLayoutBinding.bind surfaces ahead of a missing-id error for those views.
      EmptySettleLayoutBinding binding_layoutEmpty = EmptySettleLayoutBinding.bind(layoutEmpty);

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvReceipt;
      RecyclerView rvReceipt = rootView.findViewById(id);
      if (rvReceipt == null) {
        break missingId;
      }

      return new ReceiptDetailsBinding((LinearLayout) rootView, etSearch, binding_layoutEmpty,
          llFilter, llSearch, refreshLayout, rvReceipt);
    }
    // After a break, id is one of the six ids tried above; getResourceName turns it into
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
