/*
 * Holds typed references to the seventeen views of R.layout.activity_personal_with_draw, among
 * them the etMoney EditText, the account LinearLayouts and the tvConfirm ShapeTextView. inflate
 * builds the tree and hands it to bind; bind alone finds each view by id and calls the private
 * constructor, so every public field is non-null once an instance exists. A layout missing any
 * listed id yields a NullPointerException naming that id rather than an object with empty fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ActivityPersonalWithDrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
   * layout whose top view is another type fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cl;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAddAccount;

  @NonNull
  public final LinearLayout llAddNewAccount;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountMouthBalance;

  /**
   * findViewById returns a generic type that bind assigns straight to ShapeTextView, so a view of
   * a different class under this id throws ClassCastException in bind rather than leaving the
   * field null.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvWithdrawalAll;

  @NonNull
  public final TextView tvWithdrawalNow;

  private ActivityPersonalWithDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cl, @NonNull EditText etMoney, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAddAccount, @NonNull LinearLayout llAddNewAccount,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountMouthBalance, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvWithdrawalAll, @NonNull TextView tvWithdrawalNow) {
    this.rootView = rootView;
    this.cl = cl;
    this.etMoney = etMoney;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llAccount = llAccount;
    this.llAddAccount = llAddAccount;
    this.llAddNewAccount = llAddNewAccount;
    this.rlLayout = rlLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccount = tvAccount;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountMouthBalance = tvAccountMouthBalance;
    this.tvConfirm = tvConfirm;
    this.tvWithdrawalAll = tvWithdrawalAll;
    this.tvWithdrawalNow = tvWithdrawalNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view below, so bind always receives the layout's own root;
    // inflating with true would hand back the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_personal_with_draw, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalWithDrawBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so one call reports only one
      // missing id; e.g. with every view present except ivBack, id is R.id.ivBack when control
      // leaves the block, and views after it such as tvConfirm are never searched.
      id = R.id.cl;
      ShapeConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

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

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llAddAccount;
      LinearLayout llAddAccount = rootView.findViewById(id);
      if (llAddAccount == null) {
        break missingId;
      }

      id = R.id.llAddNewAccount;
      LinearLayout llAddNewAccount = rootView.findViewById(id);
      if (llAddNewAccount == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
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

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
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

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAll;
      TextView tvWithdrawalAll = rootView.findViewById(id);
      if (tvWithdrawalAll == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalNow;
      TextView tvWithdrawalNow = rootView.findViewById(id);
      if (tvWithdrawalNow == null) {
        break missingId;
      }

      return new ActivityPersonalWithDrawBinding((ConstraintLayout) rootView, cl, etMoney, iv,
          ivBack, ivIcon, llAccount, llAddAccount, llAddNewAccount, rlLayout, tv1, tv2, tvAccount,
          tvAccountBalance, tvAccountMouthBalance, tvConfirm, tvWithdrawalAll, tvWithdrawalNow);
    }
    // Runs only after a break; getResourceName converts the saved int id into its
    // package:type/name form so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
