/*
 * Gives typed field access to the views of the activity_profit layout, so callers don't have to
 * search by id. Both inflate overloads build the view tree and pass it to bind. Calling bind on
 * its own wraps a tree that already exists. bind looks up twelve child ids in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. After construction the object
 * only holds references, and every field points into the tree returned by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.jushengke.R;

public final class ActivityProfitBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot. bind casts the root to ConstraintLayout,
   * so a layout with a different root type throws ClassCastException, and it does so only after
   * every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final TextView dayEstCommission;

  @NonNull
  public final ImageView ivDesc;

  /**
   * Declared as a plain View, so bind accepts any widget type under this id; callers must cast
   * before calling widget-specific methods.
   */
  @NonNull
  public final View ivDetail;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvProfit;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every view.
   */
  private ActivityProfitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull TextView dayEstCommission, @NonNull ImageView ivDesc,
      @NonNull View ivDetail, @NonNull LinearLayout ll1, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvProfit, @NonNull NestedScrollView scroll,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalProfit) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.dayEstCommission = dayEstCommission;
    this.ivDesc = ivDesc;
    this.ivDetail = ivDetail;
    this.ll1 = ll1;
    this.rlLayout = rlLayout;
    this.rvProfit = rvProfit;
    this.scroll = scroll;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalProfit = tvTotalProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater build layout params suited to the parent's type without
    // attaching the view; the explicit addView below then adds the view exactly once. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, so the throw
    // below runs only while id holds the id that failed.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.dayEstCommission;
      TextView dayEstCommission = rootView.findViewById(id);
      if (dayEstCommission == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      View ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rvProfit;
      RecyclerView rvProfit = rootView.findViewById(id);
      if (rvProfit == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = rootView.findViewById(id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityProfitBinding((ConstraintLayout) rootView, abBack, abTitle,
          dayEstCommission, ivDesc, ivDetail, ll1, rlLayout, rvProfit, scroll, tvTotalMoney,
          tvTotalNum, tvTotalProfit);
    }
    // Example: if rvProfit is absent, the first seven lookups pass, id holds R.id.rvProfit, and
    // the message ends with a resource name of the form package:id/rvProfit. The lookups after it
    // never run, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
