/*
 * Binds the registration screen layout to thirteen typed view fields under a ConstraintLayout
 * root: five image views, two shape buttons, a check box, two shape edit texts and three text
 * views. inflate creates the activity_register tree and calls bind, which resolves the ids one at
 * a time in field order and builds the binding only if every view exists. At the first lookup that
 * returns null, the labeled block is left and a NullPointerException carrying that id's resource
 * name is thrown, so callers never get a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.lorsatra.jushengke.R;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivLoginClear;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ShapeEditText setRegisterCode;

  @NonNull
  public final ShapeEditText setRegisterPhone;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final TextView tvPwdLogin;

  /**
   * Private, so instances come only from bind, which ensures every argument was found. The
   * parameter order matches the argument list built at the end of bind.
   */
  private RegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ShapeButton btnLogin, @NonNull CheckBox cb, @NonNull ShapeButton getPhoneCodeBtn,
      @NonNull ImageView icon, @NonNull ImageView ivLoginClear, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPwd, @NonNull ShapeEditText setRegisterCode,
      @NonNull ShapeEditText setRegisterPhone, @NonNull TextView tvLoginPrivacy,
      @NonNull TextView tvOneLogin, @NonNull TextView tvPwdLogin) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnLogin = btnLogin;
    this.cb = cb;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.icon = icon;
    this.ivLoginClear = ivLoginClear;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.setRegisterCode = setRegisterCode;
    this.setRegisterPhone = setRegisterPhone;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvOneLogin = tvOneLogin;
    this.tvPwdLogin = tvPwdLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView attaches the same tree as
    // letting the inflater attach it. This way the inflater returns the layout root rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each findViewById, so when a break happens it holds exactly the id
    // that returned null.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ShapeButton btnLogin = (ShapeButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = (CheckBox) rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      ShapeButton getPhoneCodeBtn = (ShapeButton) rootView.findViewById(id);
      if (getPhoneCodeBtn == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the shape library's R class rather than the
      // app's.
      id = com.hjq.shape.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivLoginClear;
      ImageView ivLoginClear = (ImageView) rootView.findViewById(id);
      if (ivLoginClear == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPwd;
      ImageView ivPwd = (ImageView) rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.setRegisterCode;
      ShapeEditText setRegisterCode = (ShapeEditText) rootView.findViewById(id);
      if (setRegisterCode == null) {
        break missingId;
      }

      id = R.id.setRegisterPhone;
      ShapeEditText setRegisterPhone = (ShapeEditText) rootView.findViewById(id);
      if (setRegisterPhone == null) {
        break missingId;
      }

      id = R.id.tvLoginPrivacy;
      TextView tvLoginPrivacy = (TextView) rootView.findViewById(id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tvOneLogin;
      TextView tvOneLogin = (TextView) rootView.findViewById(id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tvPwdLogin;
      TextView tvPwdLogin = (TextView) rootView.findViewById(id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed. The root cast assumes the layout's root is
      // a ConstraintLayout.
      return new RegisterBinding((ConstraintLayout) rootView, bg, btnLogin, cb, getPhoneCodeBtn,
          icon, ivLoginClear, ivPhone, ivPwd, setRegisterCode, setRegisterPhone, tvLoginPrivacy,
          tvOneLogin, tvPwdLogin);
    }
    // Because of the lookup order, a layout missing both cb and tvPwdLogin reports only the cb id:
    // the break at cb skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
