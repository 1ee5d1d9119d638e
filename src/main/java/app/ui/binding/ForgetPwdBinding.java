/*
 * Gives typed access to the eight child views of the activity_forget_pwd layout: three ImageViews,
 * two ShapeButtons and three ShapeEditTexts. inflate builds the tree and hands the root to bind.
 * bind looks up each id under that root in declaration order and passes all eight views, plus the
 * root cast to LinearLayout, to the private constructor. Instances are created only through bind,
 * so every public field of an instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.lorsatra.jushengke.R;

public final class ForgetPwdBinding implements ViewBinding {
  /**
   * Kept private; callers read it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final ShapeButton btnForgetPwd;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  @NonNull
  public final ImageView ivForgetClear;

  @NonNull
  public final ImageView ivForgetEye;

  @NonNull
  public final ShapeEditText setForgetCode;

  @NonNull
  public final ShapeEditText setForgetPhone;

  @NonNull
  public final ShapeEditText setForgetPwd;

  private ForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
      @NonNull ShapeButton btnForgetPwd, @NonNull ShapeButton getPhoneCodeBtn,
      @NonNull ImageView ivForgetClear, @NonNull ImageView ivForgetEye,
      @NonNull ShapeEditText setForgetCode, @NonNull ShapeEditText setForgetPhone,
      @NonNull ShapeEditText setForgetPwd) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.btnForgetPwd = btnForgetPwd;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.ivForgetClear = ivForgetClear;
    this.ivForgetEye = ivForgetEye;
    this.setForgetCode = setForgetCode;
    this.setForgetPhone = setForgetPhone;
    this.setForgetPwd = setForgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, addView adds the root
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The resource id is ab_back while the field is abBack, so a failure here reports
      // id/ab_back.
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.btnForgetPwd;
      ShapeButton btnForgetPwd = rootView.findViewById(id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      ShapeButton getPhoneCodeBtn = rootView.findViewById(id);
      if (getPhoneCodeBtn == null) {
        break missingId;
      }

      id = R.id.ivForgetClear;
      ImageView ivForgetClear = rootView.findViewById(id);
      if (ivForgetClear == null) {
        break missingId;
      }

      id = R.id.ivForgetEye;
      ImageView ivForgetEye = rootView.findViewById(id);
      if (ivForgetEye == null) {
        break missingId;
      }

      id = R.id.setForgetCode;
      ShapeEditText setForgetCode = rootView.findViewById(id);
      if (setForgetCode == null) {
        break missingId;
      }

      id = R.id.setForgetPhone;
      ShapeEditText setForgetPhone = rootView.findViewById(id);
      if (setForgetPhone == null) {
        break missingId;
      }

      id = R.id.setForgetPwd;
      ShapeEditText setForgetPwd = rootView.findViewById(id);
      if (setForgetPwd == null) {
        break missingId;
      }

      // All eight lookups passed; the constructor takes the views in the same order in which they
      // were checked.
      return new ForgetPwdBinding((LinearLayout) rootView, abBack, btnForgetPwd, getPhoneCodeBtn,
          ivForgetClear, ivForgetEye, setForgetCode, setForgetPhone, setForgetPwd);
    }
    // id still holds the last value assigned before the break. For example, a removed
    // setForgetCode gives a message ending in id/setForgetCode, and the last two fields are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
