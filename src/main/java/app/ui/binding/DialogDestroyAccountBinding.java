/*
 * Binds a LinearLayout-rooted dialog layout that holds two ShapeTextViews and a content TextView.
 * inflate builds the view tree and forwards it to bind. bind casts each found view to its declared
 * type and passes all of them to the private constructor, so a binding exists only when every
 * field is set.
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

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * 注销账号
 */
public final class DialogDestroyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvDialogCancel;

  @NonNull
  public final ShapeTextView stvDialogLogin;

  @NonNull
  public final TextView tvDialogContent;

  private DialogDestroyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvDialogCancel, @NonNull ShapeTextView stvDialogLogin,
      @NonNull TextView tvDialogContent) {
    this.rootView = rootView;
    this.stvDialogCancel = stvDialogCancel;
    this.stvDialogLogin = stvDialogLogin;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. When attachToParent is true, parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_destory_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestroyAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stv_dialog_cancel;
      // A view found under this id that is not a ShapeTextView fails this cast with a
      // ClassCastException instead of reaching the null check.
      ShapeTextView stvDialogCancel = (ShapeTextView) rootView.findViewById(id);
      if (stvDialogCancel == null) {
        break missingId;
      }

      id = R.id.stv_dialog_login;
      ShapeTextView stvDialogLogin = (ShapeTextView) rootView.findViewById(id);
      if (stvDialogLogin == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = (TextView) rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind must be given the root of this layout,
      // not one of its children.
      return new DialogDestroyAccountBinding((LinearLayout) rootView, stvDialogCancel,
          stvDialogLogin, tvDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
