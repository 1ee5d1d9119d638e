/*
 * Inflates or wraps a transfer record screen and exposes its header back button and title, a
 * search field, filter and count texts, images, a refresh container with its list, and a nested
 * binding for an empty-state view. bind resolves fifteen entries by id in a fixed order; the
 * empty-state view is first found as a plain View and then handed to that nested binding. Any
 * absent id ends the lookup and throws a NullPointerException naming it, so a constructed binding
 * has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** ViewBinding for {@code activity_transfer_record_in.xml}. */
public final class TransferRecordInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final EmptyLayoutBinding emptyDataView;

  @NonNull
  public final ClearEditText etCondition;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTransferRecord;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTiao;

  @NonNull
  public final TextView view;

  private TransferRecordInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull EmptyLayoutBinding emptyDataView,
      @NonNull ClearEditText etCondition, @NonNull ImageView ivArrow, @NonNull ImageView ivBg,
      @NonNull ImageView ivTransferRecord, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvCount, @NonNull TextView tvFilter,
      @NonNull TextView tvTiao, @NonNull TextView view) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.emptyDataView = emptyDataView;
    this.etCondition = etCondition;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivTransferRecord = ivTransferRecord;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlLayout = rlLayout;
    this.tvCount = tvCount;
    this.tvFilter = tvFilter;
    this.tvTiao = tvTiao;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRecordInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRecordInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it while attachment stays under the
    // explicit check below.
    View root = inflater.inflate(R.layout.activity_transfer_record_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRecordInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = (ImageView) rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = (TextView) rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      // Looked up without a cast; only its presence is checked here, and typing its children is
      // left to EmptyLayoutBinding.bind.
      View emptyDataView = rootView.findViewById(id);
      if (emptyDataView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside the nested bind surfaces
      // ahead of a missing etCondition or later view.
      EmptyLayoutBinding binding_emptyDataView = EmptyLayoutBinding.bind(emptyDataView);

      id = R.id.etCondition;
      ClearEditText etCondition = (ClearEditText) rootView.findViewById(id);
      if (etCondition == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTransferRecord;
      ImageView ivTransferRecord = (ImageView) rootView.findViewById(id);
      if (ivTransferRecord == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast ties this field to the SmartRefreshLayout class; a different container under this
      // id fails with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvTiao;
      TextView tvTiao = (TextView) rootView.findViewById(id);
      if (tvTiao == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the nested binding, not the raw empty-state
      // view, is what the constructor receives.
      return new TransferRecordInBinding((ConstraintLayout) rootView, abBack, abTitle,
          binding_emptyDataView, etCondition, ivArrow, ivBg, ivTransferRecord, ll, recyclerView,
          refreshLayout, rlLayout, tvCount, tvFilter, tvTiao, view);
    }
    // Example: if the layout lacks tvTiao but has everything before it, id holds R.id.tvTiao and
    // the message ends in "id/tvTiao"; views after it, such as view, are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
