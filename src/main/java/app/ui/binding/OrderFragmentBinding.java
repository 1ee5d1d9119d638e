/*
 * Binds a RelativeLayout-rooted layout that holds an included view, a SmartRefreshLayout and a
 * RecyclerView. bind resolves these in order and wraps the included view with
 * EmptyLayoutBinding.bind. It builds the binding only when all three are present, and both inflate
 * overloads lead into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 订单
 */
public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores the nested binding for the view under R.id.layoutEmpty, so that view's children are
   * reached through this field rather than by separate lookups here.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  private OrderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so a missing include is reported by
      // this method's own message, which names R.id.layoutEmpty.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = (RecyclerView) rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      return new OrderFragmentBinding((RelativeLayout) rootView, binding_layoutEmpty, refreshLayout,
          rvOrder);
    }
    // If only rvOrder is absent, id equals R.id.rvOrder at this point, and the thrown
    // NullPointerException carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
