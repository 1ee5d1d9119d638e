/*
 * Gives typed access to the seventeen required views of the activity_enterprise_auth layout, whose
 * root is a LinearLayout. The views are eight EditText fields, five ImageView fields, a library
 * ShapeConstraintLayout, a ShapeTextView and two TextView fields. Both inflate overloads inflate
 * the layout and then call bind. bind looks up every view by id in a fixed order and constructs
 * the binding only when all are found. The first missing id ends the search and is reported by
 * name in a NullPointerException, so no instance ever holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class EnterpriseAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight EditText fields share one type. The compiler cannot catch two of them swapped
   * between bind's argument list and the constructor, so both lists must keep the same order.
   */
  @NonNull
  public final EditText etEnterpriseBankAccount;

  @NonNull
  public final EditText etEnterpriseBankName;

  @NonNull
  public final EditText etEnterpriseCode;

  @NonNull
  public final EditText etEnterpriseFullName;

  @NonNull
  public final EditText etEnterpriseIDCardNum;

  @NonNull
  public final EditText etEnterpriseLegalName;

  @NonNull
  public final EditText etEnterprisePhone;

  @NonNull
  public final EditText etEnterpriseRegisterAddress;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivOpenLicense;

  @NonNull
  public final ShapeConstraintLayout sclFail;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailResult;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all
   * seventeen lookups succeeded. The constructor only copies references. With eight EditText and
   * five ImageView parameters in a row, a same-type mix-up compiles silently.
   */
  private EnterpriseAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEnterpriseBankAccount, @NonNull EditText etEnterpriseBankName,
      @NonNull EditText etEnterpriseCode, @NonNull EditText etEnterpriseFullName,
      @NonNull EditText etEnterpriseIDCardNum, @NonNull EditText etEnterpriseLegalName,
      @NonNull EditText etEnterprisePhone, @NonNull EditText etEnterpriseRegisterAddress,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivFail,
      @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardFront,
      @NonNull ImageView ivOpenLicense, @NonNull ShapeConstraintLayout sclFail,
      @NonNull ShapeTextView tvCommit, @NonNull TextView tvFail, @NonNull TextView tvFailResult) {
    this.rootView = rootView;
    this.etEnterpriseBankAccount = etEnterpriseBankAccount;
    this.etEnterpriseBankName = etEnterpriseBankName;
    this.etEnterpriseCode = etEnterpriseCode;
    this.etEnterpriseFullName = etEnterpriseFullName;
    this.etEnterpriseIDCardNum = etEnterpriseIDCardNum;
    this.etEnterpriseLegalName = etEnterpriseLegalName;
    this.etEnterprisePhone = etEnterprisePhone;
    this.etEnterpriseRegisterAddress = etEnterpriseRegisterAddress;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivFail = ivFail;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivOpenLicense = ivOpenLicense;
    this.sclFail = sclFail;
    this.tvCommit = tvCommit;
    this.tvFail = tvFail;
    this.tvFailResult = tvFailResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflated root, not the parent, comes back; a given parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_enterprise_auth, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after this block while id still holds that
    // lookup's id. The lookup order therefore decides which id is reported when several are
    // missing. For example, with both etEnterpriseCode and tvCommit absent, only etEnterpriseCode
    // is named.
    missingId: {
      id = R.id.etEnterpriseBankAccount;
      EditText etEnterpriseBankAccount = rootView.findViewById(id);
      if (etEnterpriseBankAccount == null) {
        break missingId;
      }

      id = R.id.etEnterpriseBankName;
      EditText etEnterpriseBankName = rootView.findViewById(id);
      if (etEnterpriseBankName == null) {
        break missingId;
      }

      id = R.id.etEnterpriseCode;
      EditText etEnterpriseCode = rootView.findViewById(id);
      if (etEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.etEnterpriseFullName;
      EditText etEnterpriseFullName = rootView.findViewById(id);
      if (etEnterpriseFullName == null) {
        break missingId;
      }

      id = R.id.etEnterpriseIDCardNum;
      EditText etEnterpriseIDCardNum = rootView.findViewById(id);
      if (etEnterpriseIDCardNum == null) {
        break missingId;
      }

      id = R.id.etEnterpriseLegalName;
      EditText etEnterpriseLegalName = rootView.findViewById(id);
      if (etEnterpriseLegalName == null) {
        break missingId;
      }

      id = R.id.etEnterprisePhone;
      EditText etEnterprisePhone = rootView.findViewById(id);
      if (etEnterprisePhone == null) {
        break missingId;
      }

      id = R.id.etEnterpriseRegisterAddress;
      EditText etEnterpriseRegisterAddress = rootView.findViewById(id);
      if (etEnterpriseRegisterAddress == null) {
        break missingId;
      }

      // The image lookups follow the text fields. When every view is present, the order has no
      // effect on the result.
      id = R.id.ivBusinessLicense;
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ivFail;
      ImageView ivFail = rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ivIdCardBack;
      ImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.ivIdCardFront;
      ImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.ivOpenLicense;
      ImageView ivOpenLicense = rootView.findViewById(id);
      if (ivOpenLicense == null) {
        break missingId;
      }

      // findViewById's result is cast to the variable's type on assignment. A view with this id
      // but of another class throws ClassCastException here rather than breaking to the missing-id
      // report.
      id = R.id.sclFail;
      ShapeConstraintLayout sclFail = rootView.findViewById(id);
      if (sclFail == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      ShapeTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvFail;
      TextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tvFailResult;
      TextView tvFailResult = rootView.findViewById(id);
      if (tvFailResult == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; otherwise this cast throws after all lookups
      // have passed.
      return new EnterpriseAuthBinding((LinearLayout) rootView, etEnterpriseBankAccount,
          etEnterpriseBankName, etEnterpriseCode, etEnterpriseFullName, etEnterpriseIDCardNum,
          etEnterpriseLegalName, etEnterprisePhone, etEnterpriseRegisterAddress, ivBusinessLicense,
          ivFail, ivIdCardBack, ivIdCardFront, ivOpenLicense, sclFail, tvCommit, tvFail,
          tvFailResult);
    }
    // Builds the message from the resource name of the id that failed, not from its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
