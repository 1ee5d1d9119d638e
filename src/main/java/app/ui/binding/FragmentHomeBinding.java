/*
 * Keeps direct references to the views of the fragment_home layout, so callers reach them as
 * fields instead of searching the tree each time. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and hand its root to bind, or calls bind on a view
 * tree it already has. bind looks up thirty-one child views by id in a fixed order and stops at
 * the first one it cannot find. If all are present, it passes them with the root to the private
 * constructor. The fields never change after that, so each reference stays valid as long as that
 * view tree does.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link R.layout#fragment_home} which simplifies the process of referencing
 * views in the layout.
 */
public final class FragmentHomeBinding implements ViewBinding {

  /**
   * The layout root is private and reached only through getRoot. bind casts whatever root it
   * receives to ConstraintLayout, so a root of any other type fails with ClassCastException, but
   * only after every id lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public reference is final and assigned only through bind, which rejects null for every
   * one of them, so no field is null once an instance exists.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerFun;

  @NonNull
  public final TextView dayDealFee;

  @NonNull
  public final TextView dayEstCommission;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHomeCustom;

  @NonNull
  public final ImageView ivHomeMessage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llHomeMessage;

  @NonNull
  public final LinearLayout llHomeProfit;

  @NonNull
  public final RelativeLayout llHomeTop;

  @NonNull
  public final ShapeLinearLayout llMessage;

  @NonNull
  public final ShapeLinearLayout llUnMessage;

  @NonNull
  public final TextView monthEstCommission;

  @NonNull
  public final TextView monthPayOrderNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RectangleIndicator rli;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ShapeConstraintLayout sclBanner;

  @NonNull
  public final ShapeConstraintLayout sclHomeActivity;

  @NonNull
  public final ShapeConstraintLayout sclHomeShop;

  @NonNull
  public final ShapeTextView stvUnReadMessage;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDayOrderNum;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvUnReadMessage;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. The parameter order must match the argument list in bind exactly. Many neighbouring
   * parameters share a type, such as the long TextView runs, so a swapped pair would still compile
   * but would wire the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerFun, @NonNull TextView dayDealFee, @NonNull TextView dayEstCommission,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView ivBg,
      @NonNull ImageView ivHomeCustom, @NonNull ImageView ivHomeMessage, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llHomeMessage, @NonNull LinearLayout llHomeProfit,
      @NonNull RelativeLayout llHomeTop, @NonNull ShapeLinearLayout llMessage,
      @NonNull ShapeLinearLayout llUnMessage, @NonNull TextView monthEstCommission,
      @NonNull TextView monthPayOrderNum, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RectangleIndicator rli, @NonNull RecyclerView rvMessage,
      @NonNull ShapeConstraintLayout sclBanner, @NonNull ShapeConstraintLayout sclHomeActivity,
      @NonNull ShapeConstraintLayout sclHomeShop, @NonNull ShapeTextView stvUnReadMessage,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvDayOrderNum, @NonNull TextView tvProfit,
      @NonNull TextView tvUnReadMessage) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerFun = bannerFun;
    this.dayDealFee = dayDealFee;
    this.dayEstCommission = dayEstCommission;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.ivHomeCustom = ivHomeCustom;
    this.ivHomeMessage = ivHomeMessage;
    this.ivIcon = ivIcon;
    this.llHomeMessage = llHomeMessage;
    this.llHomeProfit = llHomeProfit;
    this.llHomeTop = llHomeTop;
    this.llMessage = llMessage;
    this.llUnMessage = llUnMessage;
    this.monthEstCommission = monthEstCommission;
    this.monthPayOrderNum = monthPayOrderNum;
    this.refreshLayout = refreshLayout;
    this.rli = rli;
    this.rvMessage = rvMessage;
    this.sclBanner = sclBanner;
    this.sclHomeActivity = sclHomeActivity;
    this.sclHomeShop = sclHomeShop;
    this.stvUnReadMessage = stvUnReadMessage;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDayOrderNum = tvDayOrderNum;
    this.tvProfit = tvProfit;
    this.tvUnReadMessage = tvUnReadMessage;
  }

  /**
   * Returns the root held since construction, which is the view bind received or inflate created,
   * narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no container, the root's own layout_
   * attributes from the XML are not turned into LayoutParams, so whoever adds the root to a parent
   * later has to supply them.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always false here. With attaching off, inflate returns the layout's own root rather than
    // the parent, which is the view bind and getRoot need.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation, adding the root as the last child of parent,
    // before bind runs. bind searches from the root, so it does not matter whether the root is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so each id may sit anywhere
   * below the root. Because the lookup is generic, a view that has the right id but a different
   * class throws ClassCastException at its assignment. A missing id throws NullPointerException
   * naming that id, and a root that is not a ConstraintLayout fails at the final cast.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when control leaves the block early it
    // still names exactly the view that was not found.
    int id;
    // The labelled block lets every failed lookup jump to the error code below with a single
    // break. The success path returns from inside the block, so the code after it runs only
    // through a break.
    missingId: {
      // Example: if bannerFun is absent, banner is found, id is set to R.id.bannerFun, and that
      // lookup returns null. The break then skips the remaining twenty-nine lookups, and the
      // exception message ends with the resource name for bannerFun.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerFun;
      Banner bannerFun = rootView.findViewById(id);
      if (bannerFun == null) {
        break missingId;
      }

      id = R.id.dayDealFee;
      TextView dayDealFee = rootView.findViewById(id);
      if (dayDealFee == null) {
        break missingId;
      }

      id = R.id.dayEstCommission;
      TextView dayEstCommission = rootView.findViewById(id);
      if (dayEstCommission == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHomeCustom;
      ImageView ivHomeCustom = rootView.findViewById(id);
      if (ivHomeCustom == null) {
        break missingId;
      }

      id = R.id.ivHomeMessage;
      ImageView ivHomeMessage = rootView.findViewById(id);
      if (ivHomeMessage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llHomeMessage;
      LinearLayout llHomeMessage = rootView.findViewById(id);
      if (llHomeMessage == null) {
        break missingId;
      }

      id = R.id.llHomeProfit;
      LinearLayout llHomeProfit = rootView.findViewById(id);
      if (llHomeProfit == null) {
        break missingId;
      }

      id = R.id.llHomeTop;
      RelativeLayout llHomeTop = rootView.findViewById(id);
      if (llHomeTop == null) {
        break missingId;
      }

      id = R.id.llMessage;
      ShapeLinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llUnMessage;
      ShapeLinearLayout llUnMessage = rootView.findViewById(id);
      if (llUnMessage == null) {
        break missingId;
      }

      id = R.id.monthEstCommission;
      TextView monthEstCommission = rootView.findViewById(id);
      if (monthEstCommission == null) {
        break missingId;
      }

      id = R.id.monthPayOrderNum;
      TextView monthPayOrderNum = rootView.findViewById(id);
      if (monthPayOrderNum == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rli;
      RectangleIndicator rli = rootView.findViewById(id);
      if (rli == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.sclBanner;
      ShapeConstraintLayout sclBanner = rootView.findViewById(id);
      if (sclBanner == null) {
        break missingId;
      }

      id = R.id.sclHomeActivity;
      ShapeConstraintLayout sclHomeActivity = rootView.findViewById(id);
      if (sclHomeActivity == null) {
        break missingId;
      }

      id = R.id.sclHomeShop;
      ShapeConstraintLayout sclHomeShop = rootView.findViewById(id);
      if (sclHomeShop == null) {
        break missingId;
      }

      id = R.id.stvUnReadMessage;
      ShapeTextView stvUnReadMessage = rootView.findViewById(id);
      if (stvUnReadMessage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvDayOrderNum;
      TextView tvDayOrderNum = rootView.findViewById(id);
      if (tvDayOrderNum == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvUnReadMessage;
      TextView tvUnReadMessage = rootView.findViewById(id);
      if (tvUnReadMessage == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null views. The cast of the root is
      // checked only at run time.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, bannerFun, dayDealFee,
          dayEstCommission, iv, iv1, ivBg, ivHomeCustom, ivHomeMessage, ivIcon, llHomeMessage,
          llHomeProfit, llHomeTop, llMessage, llUnMessage, monthEstCommission, monthPayOrderNum,
          refreshLayout, rli, rvMessage, sclBanner, sclHomeActivity, sclHomeShop, stvUnReadMessage,
          tv, tv1, tv2, tv3, tvDayOrderNum, tvProfit, tvUnReadMessage);
    }
    // The id is turned into a readable "package:type/entry" name only on this failure path, so a
    // successful bind never pays for the resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
