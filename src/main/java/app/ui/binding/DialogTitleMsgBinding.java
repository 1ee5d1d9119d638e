/*
 * Inflates or wraps a dialog view tree and exposes its cancel and confirm buttons, a divider view,
 * and message and title texts. Both inflate overloads end in bind, which checks each child by id
 * in a fixed order and builds the binding only when all five exist; otherwise it throws naming the
 * first missing id. The root is cast to ShapeLinearLayout.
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
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/** ViewBinding for {@code dialog_title_msg.xml}. */
public final class DialogTitleMsgBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogTitleMsgBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnOk, @NonNull View line,
      @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.line = line;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_title_msg, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = (ShapeTextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ShapeTextView btnOk = (ShapeTextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // This id constant comes from the shape library's R class, not the app's, so the divider
      // must carry that id in the layout.
      id = com.hjq.shape.R.id.line;
      // Fetched as a plain View with no cast, so any view type under that id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = (TextView) rootView.findViewById(id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogTitleMsgBinding((ShapeLinearLayout) rootView, btnCancel, btnOk, line,
          tvDialogMsg, tvDialogTitle);
    }
    // getResourceName turns the last assigned id into a "package:id/name" string, for example
    // ending in "id/btn_ok" when the confirm button is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
