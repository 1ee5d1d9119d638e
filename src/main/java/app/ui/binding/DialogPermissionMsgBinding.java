/*
 * Inflates the dialog_permission_msg layout or binds an existing view, holding its
 * ShapeLinearLayout root and two required text views as final fields; both inflate overloads end
 * in bind, which checks the two IDs in order and is the only caller of the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

/**
 * Binding for {@code dialog_permission_msg.xml}.
 */
public final class DialogPermissionMsgBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootLayout;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogPermissionMsgBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogTitle) {
    this.rootLayout = rootLayout;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPermissionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; addView then attaches it only on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionMsgBinding bind(@NonNull View rootView) {
    int id;

    // The message view is checked before the title, so if both are absent the exception names
    // tv_dialog_msg.
    TextView tvDialogMsg = rootView.findViewById(R.id.tv_dialog_msg);
    if (tvDialogMsg == null) {
      id = R.id.tv_dialog_msg;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
    if (tvDialogTitle == null) {
      id = R.id.tv_dialog_title;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Throws ClassCastException if the root is not a ShapeLinearLayout.
    return new DialogPermissionMsgBinding((ShapeLinearLayout) rootView, tvDialogMsg, tvDialogTitle);
  }
}
