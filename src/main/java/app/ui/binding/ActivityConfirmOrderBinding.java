/*
 * Wraps a view tree inflated from activity_confirm_order, whose root must be a LinearLayout, and
 * exposes sixteen of its child views as final typed fields so callers avoid repeated lookups. Both
 * inflate methods build the tree and pass it to bind, which resolves each child by id and then
 * calls the private constructor. bind can also be given a tree inflated elsewhere. Fields are set
 * once at construction, so a binding stays tied to the single tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddressAdd;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout layoutAddressAdd;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final ShapeRelativeLayout layoutShippingFeeTips;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView stvDefaultAddress;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBottomTotalPrice;

  @NonNull
  public final TextView tvConfirmName;

  @NonNull
  public final TextView tvConfirmPhone;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddressAdd, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout layoutAddressAdd, @NonNull LinearLayout layoutAgreement,
      @NonNull ShapeRelativeLayout layoutShippingFeeTips, @NonNull LinearLayout llAddress,
      @NonNull RecyclerView rv, @NonNull ShapeTextView stvDefaultAddress,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvAddress, @NonNull TextView tvAgreement,
      @NonNull TextView tvBottomTotalPrice, @NonNull TextView tvConfirmName,
      @NonNull TextView tvConfirmPhone, @NonNull TextView tvExpressFee,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAddressAdd = btnAddressAdd;
    this.checkbox = checkbox;
    this.layoutAddressAdd = layoutAddressAdd;
    this.layoutAgreement = layoutAgreement;
    this.layoutShippingFeeTips = layoutShippingFeeTips;
    this.llAddress = llAddress;
    this.rv = rv;
    this.stvDefaultAddress = stvDefaultAddress;
    this.stvSubmit = stvSubmit;
    this.tvAddress = tvAddress;
    this.tvAgreement = tvAgreement;
    this.tvBottomTotalPrice = tvBottomTotalPrice;
    this.tvConfirmName = tvConfirmName;
    this.tvConfirmPhone = tvConfirmPhone;
    this.tvExpressFee = tvExpressFee;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is attached nowhere and its root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, while a non-null parent
    // still supplies the root's layout parameters; attaching is done separately so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws, the tree has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each lookup sets id before searching and breaks out of this labeled block on null, so
    // leaving the block means id names the first missing view; success returns from inside and
    // never reaches the throw.
    missingId: {
      id = R.id.btnAddressAdd;
      Button btnAddressAdd = (Button) rootView.findViewById(id);
      if (btnAddressAdd == null) {
        break missingId;
      }

      id = com.hjq.shape.R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layoutAddressAdd;
      ConstraintLayout layoutAddressAdd = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAddressAdd == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = (LinearLayout) rootView.findViewById(id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layoutShippingFeeTips;
      ShapeRelativeLayout layoutShippingFeeTips = (ShapeRelativeLayout) rootView.findViewById(id);
      if (layoutShippingFeeTips == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvDefaultAddress;
      ShapeTextView stvDefaultAddress = (ShapeTextView) rootView.findViewById(id);
      if (stvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.stvSubmit;
      ShapeTextView stvSubmit = (ShapeTextView) rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBottomTotalPrice;
      TextView tvBottomTotalPrice = (TextView) rootView.findViewById(id);
      if (tvBottomTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvConfirmName;
      TextView tvConfirmName = (TextView) rootView.findViewById(id);
      if (tvConfirmName == null) {
        break missingId;
      }

      id = R.id.tvConfirmPhone;
      TextView tvConfirmPhone = (TextView) rootView.findViewById(id);
      if (tvConfirmPhone == null) {
        break missingId;
      }

      id = R.id.tvExpressFee;
      TextView tvExpressFee = (TextView) rootView.findViewById(id);
      if (tvExpressFee == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides the message: if tvAddress and
      // tvTotalPrice are both absent, the break at tvAddress fires first and only that id is
      // reported.
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, btnAddressAdd, checkbox,
          layoutAddressAdd, layoutAgreement, layoutShippingFeeTips, llAddress, rv,
          stvDefaultAddress, stvSubmit, tvAddress, tvAgreement, tvBottomTotalPrice, tvConfirmName,
          tvConfirmPhone, tvExpressFee, tvTotalPrice);
    }
    // getResourceName converts the int id into its full package:type/entry name, so the message
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
