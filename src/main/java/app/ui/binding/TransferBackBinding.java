/*
 * Binds a screen under a ConstraintLayout root. The layout has an included action bar, an included
 * empty-state layout, a refreshable RecyclerView, a check image with its text, a confirm
 * ShapeButton and further text views. bind resolves ten children in a fixed order, and two of them
 * are wrapped at once by their own binding classes. The first view missing in this order, or
 * inside the nested action bar, stops binding with a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for layout: activity_transfer_back
 */
public final class TransferBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Nested binding over the included action bar. Its back, right and title views are reached as
   * actionBar.abBack, actionBar.abRight and actionBar.abTitle, not as fields of this class.
   */
  @NonNull
  public final AppCommonActionbarBinding actionBar;

  @NonNull
  public final ShapeButton btnConfirm;

  /**
   * Nested binding built by EmptyLayoutBinding.bind from the view found by the emptyDataView ID.
   */
  @NonNull
  public final EmptyLayoutBinding emptyDataView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTransferBackNum;

  /**
   * Private, so instances come only from bind, after all ten lookups and both nested bindings have
   * succeeded.
   */
  private TransferBackBinding(@NonNull ConstraintLayout root,
      @NonNull AppCommonActionbarBinding actionBar, @NonNull ShapeButton btnConfirm,
      @NonNull EmptyLayoutBinding emptyDataView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout ll2, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView total,
      @NonNull TextView tvCheck, @NonNull TextView tvTransferBackNum) {
    this.root = root;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.emptyDataView = emptyDataView;
    this.ivCheck = ivCheck;
    this.ll2 = ll2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.total = total;
    this.tvCheck = tvCheck;
    this.tvTransferBackNum = tvTransferBackNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransferBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by hand when asked, which requires a non-null parent
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from the shape library's resource class instead of the app's own, yet the
      // view it finds must still hold the children that AppCommonActionbarBinding.bind requires.
      id = com.hjq.shape.R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs the nested lookups right away. If the action bar exists but lacks ab_title, the
      // exception comes from AppCommonActionbarBinding and names ab_title, and btnConfirm and the
      // later views are never checked.
      AppCommonActionbarBinding binding_actionBar = AppCommonActionbarBinding.bind(actionBar);

      id = R.id.btnConfirm;
      ShapeButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      View emptyDataView = rootView.findViewById(id);
      if (emptyDataView == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so any error raised inside
      // EmptyLayoutBinding.bind surfaces before ivCheck is looked up.
      EmptyLayoutBinding binding_emptyDataView = EmptyLayoutBinding.bind(emptyDataView);

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // DialogTerminalTransferBinding uses the same ID for its list. Each binding searches only
      // its own root's tree, so the two do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvTransferBackNum;
      TextView tvTransferBackNum = rootView.findViewById(id);
      if (tvTransferBackNum == null) {
        break missingId;
      }

      // The root cast runs last, so a wrongly typed root surfaces as ClassCastException only when
      // every child is present.
      return new TransferBackBinding((ConstraintLayout) rootView, binding_actionBar, btnConfirm,
          binding_emptyDataView, ivCheck, ll2, recyclerView, refreshLayout, total, tvCheck,
          tvTransferBackNum);
    }
    // id names the first missing view among this class's own lookups. Errors for views inside the
    // action bar are thrown earlier by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
