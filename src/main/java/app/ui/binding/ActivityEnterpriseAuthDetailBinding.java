/*
 * Wraps the enterprise-auth detail layout: inflate creates the view tree from
 * R.layout.activity_enterprise_auth_detail, and bind looks up its eight TextViews by id and stores
 * them in final fields. Both inflate overloads end in bind, so a caller can either inflate a fresh
 * tree or bind a tree it already holds. Once bind returns, every field is non-null; if any id is
 * absent it throws a NullPointerException naming that id instead of building a partly filled
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * Only the static bind method calls the private constructor, so every instance holds views found
 * under one root.
 */
public final class ActivityEnterpriseAuthDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout whose top view is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyDetailAddress;

  @NonNull
  public final TextView tvCompanyDetailBankCode;

  @NonNull
  public final TextView tvCompanyDetailBankName;

  @NonNull
  public final TextView tvCompanyDetailCode;

  @NonNull
  public final TextView tvCompanyDetailCompanyName;

  @NonNull
  public final TextView tvCompanyDetailIDCard;

  @NonNull
  public final TextView tvCompanyDetailName;

  @NonNull
  public final TextView tvCompanyDetailPhone;

  private ActivityEnterpriseAuthDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyDetailAddress, @NonNull TextView tvCompanyDetailBankCode,
      @NonNull TextView tvCompanyDetailBankName, @NonNull TextView tvCompanyDetailCode,
      @NonNull TextView tvCompanyDetailCompanyName, @NonNull TextView tvCompanyDetailIDCard,
      @NonNull TextView tvCompanyDetailName, @NonNull TextView tvCompanyDetailPhone) {
    this.rootView = rootView;
    this.tvCompanyDetailAddress = tvCompanyDetailAddress;
    this.tvCompanyDetailBankCode = tvCompanyDetailBankCode;
    this.tvCompanyDetailBankName = tvCompanyDetailBankName;
    this.tvCompanyDetailCode = tvCompanyDetailCode;
    this.tvCompanyDetailCompanyName = tvCompanyDetailCompanyName;
    this.tvCompanyDetailIDCard = tvCompanyDetailIDCard;
    this.tvCompanyDetailName = tvCompanyDetailName;
    this.tvCompanyDetailPhone = tvCompanyDetailPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAuthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so root is the layout's own top view; with
    // true the inflater would return the parent, and bind would then cast and search the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_enterprise_auth_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAuthDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order, so the error names only the first absent one; e.g. if the
      // address view exists but tvCompanyDetailBankCode does not, id holds
      // R.id.tvCompanyDetailBankCode at the break and the later six are never searched.
      id = R.id.tvCompanyDetailAddress;
      TextView tvCompanyDetailAddress = rootView.findViewById(id);
      if (tvCompanyDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyDetailBankCode;
      TextView tvCompanyDetailBankCode = rootView.findViewById(id);
      if (tvCompanyDetailBankCode == null) {
        break missingId;
      }

      id = R.id.tvCompanyDetailBankName;
      TextView tvCompanyDetailBankName = rootView.findViewById(id);
      if (tvCompanyDetailBankName == null) {
        break missingId;
      }

      id = R.id.tvCompanyDetailCode;
      TextView tvCompanyDetailCode = rootView.findViewById(id);
      if (tvCompanyDetailCode == null) {
        break missingId;
      }

      id = R.id.tvCompanyDetailCompanyName;
      TextView tvCompanyDetailCompanyName = rootView.findViewById(id);
      if (tvCompanyDetailCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyDetailIDCard;
      TextView tvCompanyDetailIDCard = rootView.findViewById(id);
      if (tvCompanyDetailIDCard == null) {
        break missingId;
      }

      id = R.id.tvCompanyDetailName;
      TextView tvCompanyDetailName = rootView.findViewById(id);
      if (tvCompanyDetailName == null) {
        break missingId;
      }

      id = R.id.tvCompanyDetailPhone;
      TextView tvCompanyDetailPhone = rootView.findViewById(id);
      if (tvCompanyDetailPhone == null) {
        break missingId;
      }

      return new ActivityEnterpriseAuthDetailBinding((LinearLayout) rootView,
          tvCompanyDetailAddress, tvCompanyDetailBankCode, tvCompanyDetailBankName,
          tvCompanyDetailCode, tvCompanyDetailCompanyName, tvCompanyDetailIDCard,
          tvCompanyDetailName, tvCompanyDetailPhone);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
