/*
 * Gives typed access to the views of the dialog_nickname_edit layout, whose root is a
 * ShapeLinearLayout. inflate builds the tree and passes it to bind. bind resolves the five
 * children in a fixed order and throws on the first one that is absent, so a binding it returns
 * never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class DialogNicknameEditBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ShapeEditText setTerminalCode;

  @NonNull
  public final ShapeTextView stvSure;

  @NonNull
  public final TextView tv;

  /**
   * The constructor is private, so instances come only from bind and only after every lookup has
   * succeeded.
   */
  private DialogNicknameEditBinding(@NonNull ShapeLinearLayout root,
      @NonNull ImageView ivClear, @NonNull ImageView ivDialogClose,
      @NonNull ShapeEditText setTerminalCode, @NonNull ShapeTextView stvSure, @NonNull TextView tv) {
    this.root = root;
    this.ivClear = ivClear;
    this.ivDialogClose = ivDialogClose;
    this.setTerminalCode = setTerminalCode;
    this.stvSure = stvSure;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value the inflated root even when a parent is
    // given. The parent still supplies layout params, and addView attaches the root afterwards
    // when requested. In that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // The field keeps the id's name, setTerminalCode, so code and XML must both use that exact
      // spelling.
      id = R.id.setTerminalCode;
      ShapeEditText setTerminalCode = rootView.findViewById(id);
      if (setTerminalCode == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new DialogNicknameEditBinding((ShapeLinearLayout) rootView, ivClear, ivDialogClose,
          setTerminalCode, stvSure, tv);
    }
    // This line is reached only through a break, while id still holds the lookup that failed.
    // getResourceName turns it into the package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
