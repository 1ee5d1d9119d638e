/*
 * Binds the dialog_withdraw layout: a LinearLayout root and four children looked up by id. Each
 * inflate overload creates the tree and calls bind. bind checks the ids in field order and throws
 * a NullPointerException that names the first missing one. The resulting object just holds the
 * references for the caller.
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

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class DialogWithdrawBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so the layout must use that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCancel;

  @NonNull
  public final ShapeTextView stvDialogAuth;

  @NonNull
  public final ShapeTextView stvDialogDownload;

  @NonNull
  public final TextView tvDialogContent;

  /**
   * Private; bind is the only caller and passes it four views that have already been null-checked.
   */
  private DialogWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogCancel,
      @NonNull ShapeTextView stvDialogAuth, @NonNull ShapeTextView stvDialogDownload,
      @NonNull TextView tvDialogContent) {
    this.rootView = rootView;
    this.ivDialogCancel = ivDialogCancel;
    this.stvDialogAuth = stvDialogAuth;
    this.stvDialogDownload = stvDialogDownload;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params match the container; the
    // explicit addView happens only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any missing view breaks straight to the throw, with id set to that view's id.
    missingId: {
      id = R.id.iv_dialog_cancel;
      ImageView ivDialogCancel = rootView.findViewById(id);
      if (ivDialogCancel == null) {
        break missingId;
      }

      id = R.id.stv_dialog_auth;
      ShapeTextView stvDialogAuth = rootView.findViewById(id);
      if (stvDialogAuth == null) {
        break missingId;
      }

      id = R.id.stv_dialog_download;
      ShapeTextView stvDialogDownload = rootView.findViewById(id);
      if (stvDialogDownload == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      return new DialogWithdrawBinding((LinearLayout) rootView, ivDialogCancel, stvDialogAuth,
          stvDialogDownload, tvDialogContent);
    }
    // Example: if stv_dialog_download is absent, id holds R.id.stv_dialog_download, the message
    // ends with that resource name, and tvDialogContent is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
