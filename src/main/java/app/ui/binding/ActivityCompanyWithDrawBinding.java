/*
 * Binds the activity_company_with_draw layout, whose root is a ConstraintLayout, to nineteen
 * public typed child views. Callers either inflate through the two inflate overloads or bind an
 * existing tree. bind checks every child in a fixed order and builds the object only when all are
 * present, so no field is ever null. The first missing ID aborts binding with a
 * NullPointerException that names that ID's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ActivityCompanyWithDrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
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
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ShapeRelativeLayout sllAddInvoice;

  @NonNull
  public final ShapeRelativeLayout sllInvoiceRecord;

  @NonNull
  public final ShapeLinearLayout sllWithDraw;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountMouthBalance;

  @NonNull
  public final TextView tvCompanyMoney;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvWithDrawTime;

  @NonNull
  public final TextView tvWithdrawalAll;

  @NonNull
  public final TextView tvWithdrawalNow;

  private ActivityCompanyWithDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cl, @NonNull EditText etMoney, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull RelativeLayout rlLayout,
      @NonNull ShapeRelativeLayout sllAddInvoice, @NonNull ShapeRelativeLayout sllInvoiceRecord,
      @NonNull ShapeLinearLayout sllWithDraw, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountMouthBalance,
      @NonNull TextView tvCompanyMoney, @NonNull TextView tvCompanyName,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvWithDrawTime,
      @NonNull TextView tvWithdrawalAll, @NonNull TextView tvWithdrawalNow) {
    this.rootView = rootView;
    this.cl = cl;
    this.etMoney = etMoney;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rlLayout = rlLayout;
    this.sllAddInvoice = sllAddInvoice;
    this.sllInvoiceRecord = sllInvoiceRecord;
    this.sllWithDraw = sllWithDraw;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountMouthBalance = tvAccountMouthBalance;
    this.tvCompanyMoney = tvCompanyMoney;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvWithDrawTime = tvWithDrawTime;
    this.tvWithdrawalAll = tvWithdrawalAll;
    this.tvWithdrawalNow = tvWithdrawalNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root receives no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any attachment is done by the explicit addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyWithDrawBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id always
    // holds the ID of the last lookup attempted, so the message names the view that was missing.
    missingId: {
      id = R.id.cl;
      // findViewById takes its result type from the variable. A view with this ID but of another
      // class fails with ClassCastException instead of yielding null.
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

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.sllAddInvoice;
      ShapeRelativeLayout sllAddInvoice = rootView.findViewById(id);
      if (sllAddInvoice == null) {
        break missingId;
      }

      id = R.id.sllInvoiceRecord;
      ShapeRelativeLayout sllInvoiceRecord = rootView.findViewById(id);
      if (sllInvoiceRecord == null) {
        break missingId;
      }

      // This one is typed ShapeLinearLayout, unlike the two ShapeRelativeLayout views before it.
      // The layout must declare each ID with a matching class.
      id = R.id.sllWithDraw;
      ShapeLinearLayout sllWithDraw = rootView.findViewById(id);
      if (sllWithDraw == null) {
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

      id = R.id.tvCompanyMoney;
      TextView tvCompanyMoney = rootView.findViewById(id);
      if (tvCompanyMoney == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvWithDrawTime;
      TextView tvWithDrawTime = rootView.findViewById(id);
      if (tvWithDrawTime == null) {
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

      // The root is cast to ConstraintLayout, which throws if the layout's root has another type.
      // Many arguments share the TextView type, so reordering them would still compile but would
      // bind the wrong views.
      return new ActivityCompanyWithDrawBinding((ConstraintLayout) rootView, cl, etMoney, iv, ivBack,
          ivBg, rlLayout, sllAddInvoice, sllInvoiceRecord, sllWithDraw, tv1, tv2,
          tvAccountBalance, tvAccountMouthBalance, tvCompanyMoney, tvCompanyName, tvConfirm,
          tvWithDrawTime, tvWithdrawalAll, tvWithdrawalNow);
    }
    // Example: if every view through tvCompanyName exists but tvConfirm does not, id equals
    // R.id.tvConfirm here. The message then ends with that ID's full resource name in
    // package:id/tvConfirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
