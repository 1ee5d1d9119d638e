/*
 * Inflates the item_profit layout or binds an existing view, resolving five required text views
 * plus the ShapeLinearLayout root into final fields. Both inflate overloads delegate to bind,
 * which checks the IDs in declaration order, throws NullPointerException naming the first absent
 * one, and only then calls the private constructor. The binding just holds view references;
 * setting their text is left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

/**
 * Binding for {@code item_profit.xml}.
 */
public final class ItemProfitBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind.
   */
  @NonNull
  private final ShapeLinearLayout rootLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvTypeName;

  private ItemProfitBinding(@NonNull ShapeLinearLayout rootLayout, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalProfit, @NonNull TextView tvTypeName) {
    this.rootLayout = rootLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's own root for bind; attaching is done by addView only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitBinding bind(@NonNull View rootView) {
    int id;

    // Lookups run in field order; if tvSubtitle and tvTotalMoney exist but tvTotalNum is absent,
    // the message names tvTotalNum and the last two IDs go unchecked.
    TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
    if (tvSubtitle == null) {
      id = R.id.tvSubtitle;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tvTotalMoney = rootView.findViewById(R.id.tvTotalMoney);
    if (tvTotalMoney == null) {
      id = R.id.tvTotalMoney;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tvTotalNum = rootView.findViewById(R.id.tvTotalNum);
    if (tvTotalNum == null) {
      id = R.id.tvTotalNum;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tvTotalProfit = rootView.findViewById(R.id.tvTotalProfit);
    if (tvTotalProfit == null) {
      id = R.id.tvTotalProfit;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Last lookup; reaching the constructor below means all five text views were found.
    TextView tvTypeName = rootView.findViewById(R.id.tvTypeName);
    if (tvTypeName == null) {
      id = R.id.tvTypeName;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Throws ClassCastException if the layout root is not a ShapeLinearLayout.
    return new ItemProfitBinding((ShapeLinearLayout) rootView, tvSubtitle, tvTotalMoney, tvTotalNum,
        tvTotalProfit, tvTypeName);
  }
}
