/*
 * Binds dialog_login_other, a LinearLayout root with two TextViews and one ImageView, into final
 * fields. Callers inflate through either overload, which hands the new tree to bind; bind can also
 * wrap a view tree built elsewhere. Lookups run btnCaptcha, btnClose, btnPassword in that order.
 * The first null aborts construction with a NullPointerException carrying that view's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * ViewBinding for {@code dialog_login_other.xml}
 */
public final class DialogLoginOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnCaptcha;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPassword;

  private DialogLoginOtherBinding(@NonNull LinearLayout root, @NonNull TextView btnCaptcha,
      @NonNull ImageView btnClose, @NonNull TextView btnPassword) {
    this.root = root;
    this.btnCaptcha = btnCaptcha;
    this.btnClose = btnClose;
    this.btnPassword = btnPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, if any, only supplies layout
    // params. addView runs below when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_login_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null result breaks out of this block with id at the failing lookup, so no binding with a
    // null field is ever built.
    missingId: {
      id = R.id.btnCaptcha;
      TextView btnCaptcha = rootView.findViewById(id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPassword;
      TextView btnPassword = rootView.findViewById(id);
      if (btnPassword == null) {
        break missingId;
      }

      // The cast requires the top view of the tree to be a LinearLayout.
      return new DialogLoginOtherBinding((LinearLayout) rootView, btnCaptcha, btnClose,
          btnPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
