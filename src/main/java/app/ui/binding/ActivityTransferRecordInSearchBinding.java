/*
 * Gives typed access to the activity_transfer_record_in_search tree: a LinearLayout root, five
 * required views found by id, and one included layout wrapped as an EmptyLayoutBinding. inflate
 * builds the tree and passes it to bind, which checks each id in turn. bind throws on the first id
 * that is absent, and otherwise calls the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTransferRecordInSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding made from the included view, not the View; the View itself is used only
   * while binding.
   */
  @NonNull
  public final EmptyLayoutBinding emptyDataView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearch;

  private ActivityTransferRecordInSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyDataView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferRecordInSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at parent.addView, so
   * callers passing true must supply a container.
   */
  @NonNull
  public static ActivityTransferRecordInSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; a non-null parent still
    // contributes its layout parameters.
    View root = inflater.inflate(R.layout.activity_transfer_record_in_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordInSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.emptyDataView;
      // The included view is looked up first, so when it is absent the error names emptyDataView
      // even if later views are missing too.
      View emptyDataView = rootView.findViewById(id);
      if (emptyDataView == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups; an exception thrown by
      // EmptyLayoutBinding.bind passes out of this method without reaching the throw at the end.
      EmptyLayoutBinding binding_emptyDataView = EmptyLayoutBinding.bind(emptyDataView);

      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = (RecyclerView) rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      return new ActivityTransferRecordInSearchBinding((LinearLayout) rootView,
          binding_emptyDataView, etSearch, ivBack, llSearch, refreshLayout, rvSearch);
    }
    // id keeps the last value set before the break; for example, it is R.id.etSearch when the edit
    // text is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
