/*
 * Binds a cash-back query screen whose root is a LinearLayout to typed references: an included
 * empty-state layout, a SmartRefreshLayout and a RecyclerView. Both inflate overloads build the
 * tree from R.layout.activity_cash_back_query and pass it to bind. bind looks up each child by id
 * and throws when one is absent, so every public field is non-null once an instance exists.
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

public final class ActivityCashBackQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCashBackQuery;

  private ActivityCashBackQueryBinding(@NonNull LinearLayout root,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCashBackQuery) {
    this.root = root;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvCashBackQuery = rvCashBackQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCashBackQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBackQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent only supply layout params; attaching is done explicitly
    // next, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_back_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBackQueryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in the order layoutEmpty, refreshLayout, rv_cash_back_query, and the first null
    // result breaks out of the block.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The empty-state view is wrapped in its own binding object before the next lookup, rather
      // than kept as a raw View.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_cash_back_query;
      RecyclerView rvCashBackQuery = rootView.findViewById(id);
      if (rvCashBackQuery == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCashBackQueryBinding((LinearLayout) rootView, binding_layoutEmpty,
          refreshLayout, rvCashBackQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
