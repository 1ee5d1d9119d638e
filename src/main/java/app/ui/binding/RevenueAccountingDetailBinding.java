/*
 * Binds a LinearLayout-rooted layout holding an included view, a SmartRefreshLayout and a
 * RecyclerView named rvRevenueDetail. Creation always goes through bind. bind checks the three ids
 * in order, wraps the included view with EmptyLayoutBinding.bind, and throws with the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 收入统计 详情
 */
public final class RevenueAccountingDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so callers reach the tree only through getRoot and the
   * public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRevenueDetail;

  private RevenueAccountingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRevenueDetail) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvRevenueDetail = rvRevenueDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevenueAccountingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevenueAccountingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters. Attaching is done below, so the
    // returned root stays the inflated root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_revenue_accounting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevenueAccountingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // An uncast lookup: the included view is handed to EmptyLayoutBinding.bind as-is once it is
      // known to be non-null.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRevenueDetail;
      RecyclerView rvRevenueDetail = (RecyclerView) rootView.findViewById(id);
      if (rvRevenueDetail == null) {
        break missingId;
      }

      return new RevenueAccountingDetailBinding((LinearLayout) rootView, binding_layoutEmpty,
          refreshLayout, rvRevenueDetail);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so when only
    // rvRevenueDetail is absent, the error names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
