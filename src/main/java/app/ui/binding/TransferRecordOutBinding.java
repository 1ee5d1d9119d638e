/*
 * Gives typed access to the views of the activity_transfer_record_out layout, whose root is a
 * LinearLayout. It includes a nested EmptyLayoutBinding for the emptyDataView child. Both inflate
 * overloads lead to bind, which looks up each required view in order. If one is missing, bind
 * throws a NullPointerException naming that id. Otherwise it passes the views, plus the nested
 * binding, to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TransferRecordOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built over the emptyDataView child rather than the child view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyDataView;

  @NonNull
  public final ClearEditText etCondition;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  private TransferRecordOutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyDataView, @NonNull ClearEditText etCondition,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.etCondition = etCondition;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRecordOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRecordOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so the root is returned; a given parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_transfer_record_out, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRecordOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw below with id still set. With both etCondition and
    // tvCount absent, only etCondition is reported.
    missingId: {
      id = R.id.emptyDataView;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // handled by EmptyLayoutBinding.bind.
      View emptyDataView = rootView.findViewById(id);
      if (emptyDataView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so emptyDataView is bound even if a later view turns
      // out to be missing.
      EmptyLayoutBinding binding_emptyDataView = EmptyLayoutBinding.bind(emptyDataView);

      id = R.id.etCondition;
      ClearEditText etCondition = rootView.findViewById(id);
      if (etCondition == null) {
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

      // Requires a LinearLayout root; any other type fails this cast after every lookup has
      // passed.
      return new TransferRecordOutBinding((LinearLayout) rootView, binding_emptyDataView, etCondition,
          recyclerView, refreshLayout, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
