/*
 * Gives typed, non-null access to the views of the activity_login layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind looks
 * up each required id in a fixed order and either constructs the holder with all of them or
 * throws, naming the first missing one. No state is shared beyond the final fields set once in the
 * private constructor.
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

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivLoginClear;

  @NonNull
  public final ImageView ivLoginEye;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ShapeEditText setLoginPhone;

  @NonNull
  public final ShapeEditText setLoginPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvRegister;

  /**
   * Reached only through bind, after each argument has been checked for null.
   */
  private LoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView bg,
      @NonNull ShapeButton btnLogin, @NonNull CheckBox cb, @NonNull ImageView icon,
      @NonNull ImageView ivLoginClear, @NonNull ImageView ivLoginEye, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPwd, @NonNull ShapeEditText setLoginPhone,
      @NonNull ShapeEditText setLoginPwd, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLoginPrivacy, @NonNull TextView tvRegister) {
    this.root = root;
    this.bg = bg;
    this.btnLogin = btnLogin;
    this.cb = cb;
    this.icon = icon;
    this.ivLoginClear = ivLoginClear;
    this.ivLoginEye = ivLoginEye;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.setLoginPhone = setLoginPhone;
    this.setLoginPwd = setLoginPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, not the parent, is returned for bind.
    // When attachToParent is true, the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the id being tried, so after a break it names the first missing view. For
    // example, if the views for bg and btnLogin exist but the one for cb does not, the message
    // names cb and no later lookup runs.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ShapeButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      // This id comes from the shape-view library's resource class rather than the app's R, so the
      // layout must give this view that library-defined id for the lookup to succeed.
      id = com.hjq.shape.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivLoginClear;
      ImageView ivLoginClear = rootView.findViewById(id);
      if (ivLoginClear == null) {
        break missingId;
      }

      id = R.id.ivLoginEye;
      ImageView ivLoginEye = rootView.findViewById(id);
      if (ivLoginEye == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.setLoginPhone;
      ShapeEditText setLoginPhone = rootView.findViewById(id);
      if (setLoginPhone == null) {
        break missingId;
      }

      id = R.id.setLoginPwd;
      ShapeEditText setLoginPwd = rootView.findViewById(id);
      if (setLoginPwd == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLoginPrivacy;
      TextView tvLoginPrivacy = rootView.findViewById(id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new LoginBinding((ConstraintLayout) rootView, bg, btnLogin, cb, icon, ivLoginClear,
          ivLoginEye, ivPhone, ivPwd, setLoginPhone, setLoginPwd, tvForgetPwd, tvLoginPrivacy,
          tvRegister);
    }
    // Turns the numeric id left by the break into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
