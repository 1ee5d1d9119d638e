/*
 * Wraps the view tree of R.layout.fragment_mine in one object whose public final fields give typed
 * access to twenty-eight named children, from the banner and refresh layout to the balance, level
 * and phone text views. A caller gets an instance from inflate, which builds the tree from the
 * layout resource and passes it to bind, or by calling bind directly on a tree that already
 * exists. bind resolves every child by ID before the private constructor runs, so an instance
 * exists only when every lookup succeeded. getRoot then hands back the root of that tree.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentMineBinding implements ViewBinding {

  /**
   * Holds the exact view object given to bind, after bind has cast it to ConstraintLayout. It is
   * what getRoot returns, and it is the parent of the whole tree that the public fields point
   * into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is assigned once in the constructor. It receives a view that
   * bind has already checked for null, so callers can use any field without a null check for as
   * long as they hold the binding.
   */
  @NonNull
  public final Banner bannerMine;

  @NonNull
  public final ConstraintLayout clMineHead;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ImageView ivLevelTop;

  @NonNull
  public final ImageView ivMineCompanyBg;

  @NonNull
  public final ImageView ivMineSet;

  @NonNull
  public final ConstraintLayout layoutMember;

  @NonNull
  public final LinearLayout llMineRecord;

  @NonNull
  public final LinearLayout llMineRevenue;

  @NonNull
  public final ShapeLinearLayout llMoney;

  @NonNull
  public final LinearLayout llWaitOrder;

  @NonNull
  public final LinearLayout llWaitOrderAll;

  @NonNull
  public final LinearLayout llWaitOrderDelivery;

  @NonNull
  public final LinearLayout llWaitOrderFinish;

  @NonNull
  public final LinearLayout llWaitOrderSend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundedImageView rivMineHead;

  @NonNull
  public final RectangleIndicator rli;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ShapeConstraintLayout sclBanner;

  @NonNull
  public final ShapeLinearLayout sllOrder;

  @NonNull
  public final ShapeTextView stvMineWithdrawal;

  @NonNull
  public final ShapeTextView tvMineAuth;

  @NonNull
  public final TextView tvMineBalance;

  @NonNull
  public final TextView tvMineLevel;

  @NonNull
  public final TextView tvMineLevelName;

  @NonNull
  public final TextView tvMinePhone;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * twenty-eight lookups returned non-null views. The parameter order must match the argument list
   * of the return statement in bind, because several parameters share a type and a swapped pair
   * would still compile.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerMine,
      @NonNull ConstraintLayout clMineHead, @NonNull ImageView iv, @NonNull ImageView ivLevelBg,
      @NonNull ImageView ivLevelTop, @NonNull ImageView ivMineCompanyBg,
      @NonNull ImageView ivMineSet, @NonNull ConstraintLayout layoutMember,
      @NonNull LinearLayout llMineRecord, @NonNull LinearLayout llMineRevenue,
      @NonNull ShapeLinearLayout llMoney, @NonNull LinearLayout llWaitOrder,
      @NonNull LinearLayout llWaitOrderAll, @NonNull LinearLayout llWaitOrderDelivery,
      @NonNull LinearLayout llWaitOrderFinish, @NonNull LinearLayout llWaitOrderSend,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundedImageView rivMineHead,
      @NonNull RectangleIndicator rli, @NonNull RecyclerView rvService,
      @NonNull ShapeConstraintLayout sclBanner, @NonNull ShapeLinearLayout sllOrder,
      @NonNull ShapeTextView stvMineWithdrawal, @NonNull ShapeTextView tvMineAuth,
      @NonNull TextView tvMineBalance, @NonNull TextView tvMineLevel,
      @NonNull TextView tvMineLevelName, @NonNull TextView tvMinePhone) {
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.clMineHead = clMineHead;
    this.iv = iv;
    this.ivLevelBg = ivLevelBg;
    this.ivLevelTop = ivLevelTop;
    this.ivMineCompanyBg = ivMineCompanyBg;
    this.ivMineSet = ivMineSet;
    this.layoutMember = layoutMember;
    this.llMineRecord = llMineRecord;
    this.llMineRevenue = llMineRevenue;
    this.llMoney = llMoney;
    this.llWaitOrder = llWaitOrder;
    this.llWaitOrderAll = llWaitOrderAll;
    this.llWaitOrderDelivery = llWaitOrderDelivery;
    this.llWaitOrderFinish = llWaitOrderFinish;
    this.llWaitOrderSend = llWaitOrderSend;
    this.refreshLayout = refreshLayout;
    this.rivMineHead = rivMineHead;
    this.rli = rli;
    this.rvService = rvService;
    this.sclBanner = sclBanner;
    this.sllOrder = sllOrder;
    this.stvMineWithdrawal = stvMineWithdrawal;
    this.tvMineAuth = tvMineAuth;
    this.tvMineBalance = tvMineBalance;
    this.tvMineLevel = tvMineLevel;
    this.tvMineLevelName = tvMineLevelName;
    this.tvMinePhone = tvMinePhone;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout. Callers can use layout-specific
   * methods without a cast, because bind already cast this object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflater then has no container to create layout params
   * from, so the root's layout_width and layout_height attributes only take effect once some
   * caller adds the view to a parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false. The parent therefore creates the root's
    // LayoutParams from its layout attributes, and the inflater returns the inflated view itself
    // instead of the parent. bind needs that inflated view as its root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is a separate addView call. When attachToParent is true, parent must therefore be
    // non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the view was attached. Inflated and externally built
    // trees are checked the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block is left early by the first failed lookup, with id still holding that
    // view's ID. Reaching the return at its end means all lookups succeeded, and nothing below the
    // block runs.
    missingId: {
      // The lookups run in a fixed order, and only the first failure is reported. If both
      // ivLevelBg and tvMinePhone were absent, the exception would name ivLevelBg, because it is
      // checked earlier and the block is left before tvMinePhone is searched.
      id = R.id.bannerMine;
      Banner bannerMine = rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.clMineHead;
      ConstraintLayout clMineHead = rootView.findViewById(id);
      if (clMineHead == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLevelBg;
      ImageView ivLevelBg = rootView.findViewById(id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.ivLevelTop;
      ImageView ivLevelTop = rootView.findViewById(id);
      if (ivLevelTop == null) {
        break missingId;
      }

      id = R.id.ivMineCompanyBg;
      ImageView ivMineCompanyBg = rootView.findViewById(id);
      if (ivMineCompanyBg == null) {
        break missingId;
      }

      id = R.id.ivMineSet;
      ImageView ivMineSet = rootView.findViewById(id);
      if (ivMineSet == null) {
        break missingId;
      }

      id = R.id.layoutMember;
      ConstraintLayout layoutMember = rootView.findViewById(id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.llMineRecord;
      LinearLayout llMineRecord = rootView.findViewById(id);
      if (llMineRecord == null) {
        break missingId;
      }

      id = R.id.llMineRevenue;
      LinearLayout llMineRevenue = rootView.findViewById(id);
      if (llMineRevenue == null) {
        break missingId;
      }

      id = R.id.llMoney;
      ShapeLinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llWaitOrder;
      LinearLayout llWaitOrder = rootView.findViewById(id);
      if (llWaitOrder == null) {
        break missingId;
      }

      id = R.id.llWaitOrderAll;
      LinearLayout llWaitOrderAll = rootView.findViewById(id);
      if (llWaitOrderAll == null) {
        break missingId;
      }

      id = R.id.llWaitOrderDelivery;
      LinearLayout llWaitOrderDelivery = rootView.findViewById(id);
      if (llWaitOrderDelivery == null) {
        break missingId;
      }

      id = R.id.llWaitOrderFinish;
      LinearLayout llWaitOrderFinish = rootView.findViewById(id);
      if (llWaitOrderFinish == null) {
        break missingId;
      }

      id = R.id.llWaitOrderSend;
      LinearLayout llWaitOrderSend = rootView.findViewById(id);
      if (llWaitOrderSend == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rivMineHead;
      RoundedImageView rivMineHead = rootView.findViewById(id);
      if (rivMineHead == null) {
        break missingId;
      }

      id = R.id.rli;
      RectangleIndicator rli = rootView.findViewById(id);
      if (rli == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.sclBanner;
      ShapeConstraintLayout sclBanner = rootView.findViewById(id);
      if (sclBanner == null) {
        break missingId;
      }

      id = R.id.sllOrder;
      ShapeLinearLayout sllOrder = rootView.findViewById(id);
      if (sllOrder == null) {
        break missingId;
      }

      id = R.id.stvMineWithdrawal;
      ShapeTextView stvMineWithdrawal = rootView.findViewById(id);
      if (stvMineWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvMineAuth;
      ShapeTextView tvMineAuth = rootView.findViewById(id);
      if (tvMineAuth == null) {
        break missingId;
      }

      id = R.id.tvMineBalance;
      TextView tvMineBalance = rootView.findViewById(id);
      if (tvMineBalance == null) {
        break missingId;
      }

      id = R.id.tvMineLevel;
      TextView tvMineLevel = rootView.findViewById(id);
      if (tvMineLevel == null) {
        break missingId;
      }

      id = R.id.tvMineLevelName;
      TextView tvMineLevelName = rootView.findViewById(id);
      if (tvMineLevelName == null) {
        break missingId;
      }

      id = R.id.tvMinePhone;
      TextView tvMinePhone = rootView.findViewById(id);
      if (tvMinePhone == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A tree whose root is not a
      // ConstraintLayout therefore fails here with a ClassCastException, not with the missing-view
      // exception below.
      return new FragmentMineBinding((ConstraintLayout) rootView, bannerMine, clMineHead, iv,
          ivLevelBg, ivLevelTop, ivMineCompanyBg, ivMineSet, layoutMember, llMineRecord,
          llMineRevenue, llMoney, llWaitOrder, llWaitOrderAll, llWaitOrderDelivery,
          llWaitOrderFinish, llWaitOrderSend, refreshLayout, rivMineHead, rli, rvService, sclBanner,
          sllOrder, stvMineWithdrawal, tvMineAuth, tvMineBalance, tvMineLevel, tvMineLevelName,
          tvMinePhone);
    }
    // Turns the numeric ID that caused the early exit into its full resource name in
    // package:type/entry form, so the message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For a tree that lacks only tvMinePhone, the message ends in id/tvMinePhone after the package
    // prefix. Callers see a NullPointerException rather than a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
