/*
 * Gives typed access to the thirteen child views of the activity_withdrawal layout, which is
 * rooted in a ConstraintLayout. The children are a ShapeConstraintLayout, two ImageViews, a
 * RelativeLayout, four ShapeLinearLayouts and five TextViews. inflate builds the tree and calls
 * bind. bind looks up each id in declaration order and stops at the first that returns null,
 * throwing with its resource name; otherwise it passes all thirteen views and the cast root to the
 * private constructor. The class holds only these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

public final class WithdrawalBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, so the cast in bind accepts that class or any subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clMoney;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ShapeLinearLayout sllCompanyWithDraw;

  @NonNull
  public final ShapeLinearLayout sllPersonalWithDraw;

  @NonNull
  public final ShapeLinearLayout sllWithDrawDetail;

  @NonNull
  public final ShapeLinearLayout sllWithDrawRecord;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountMouthBalance;

  @NonNull
  public final TextView tvWithdrawalNow;

  /**
   * Private, so bind is the only way to build an instance, and each view is checked for null
   * before it is stored.
   */
  private WithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clMoney, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlLayout, @NonNull ShapeLinearLayout sllCompanyWithDraw,
      @NonNull ShapeLinearLayout sllPersonalWithDraw,
      @NonNull ShapeLinearLayout sllWithDrawDetail,
      @NonNull ShapeLinearLayout sllWithDrawRecord, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountMouthBalance,
      @NonNull TextView tvWithdrawalNow) {
    this.rootView = rootView;
    this.clMoney = clMoney;
    this.iv = iv;
    this.ivBack = ivBack;
    this.rlLayout = rlLayout;
    this.sllCompanyWithDraw = sllCompanyWithDraw;
    this.sllPersonalWithDraw = sllPersonalWithDraw;
    this.sllWithDrawDetail = sllWithDrawDetail;
    this.sllWithDrawRecord = sllWithDrawRecord;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountMouthBalance = tvAccountMouthBalance;
    this.tvWithdrawalNow = tvWithdrawalNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; a caller
    // that later adds the root must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the later addView does that when asked. This way bind always
    // gets the inflated root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.clMoney;
      ShapeConstraintLayout clMoney = rootView.findViewById(id);
      if (clMoney == null) {
        break missingId;
      }

      // The same R.id.iv constant is used by TransferRecordItemBinding. That causes no clash,
      // since each lookup searches only under rootView.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.sllCompanyWithDraw;
      ShapeLinearLayout sllCompanyWithDraw = rootView.findViewById(id);
      if (sllCompanyWithDraw == null) {
        break missingId;
      }

      id = R.id.sllPersonalWithDraw;
      ShapeLinearLayout sllPersonalWithDraw = rootView.findViewById(id);
      if (sllPersonalWithDraw == null) {
        break missingId;
      }

      id = R.id.sllWithDrawDetail;
      ShapeLinearLayout sllWithDrawDetail = rootView.findViewById(id);
      if (sllWithDrawDetail == null) {
        break missingId;
      }

      id = R.id.sllWithDrawRecord;
      ShapeLinearLayout sllWithDrawRecord = rootView.findViewById(id);
      if (sllWithDrawRecord == null) {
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

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountMouthBalance;
      TextView tvAccountMouthBalance = rootView.findViewById(id);
      if (tvAccountMouthBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalNow;
      TextView tvWithdrawalNow = rootView.findViewById(id);
      if (tvWithdrawalNow == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the constructor arguments follow the order of the checks
      // above.
      return new WithdrawalBinding((ConstraintLayout) rootView, clMoney, iv, ivBack, rlLayout,
          sllCompanyWithDraw, sllPersonalWithDraw, sllWithDrawDetail, sllWithDrawRecord, tv1, tv2,
          tvAccountBalance, tvAccountMouthBalance, tvWithdrawalNow);
    }
    // Example: a layout without tvAccountMouthBalance passes the first eleven checks and breaks at
    // the twelfth, so the message ends with id/tvAccountMouthBalance. tvWithdrawalNow is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
