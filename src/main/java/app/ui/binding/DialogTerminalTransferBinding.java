/*
 * Binds a dialog layout whose ShapeLinearLayout root holds a close image and a RecyclerView. bind
 * checks the close image first and then the list, and constructs the binding only when both exist.
 * The root is cast to ShapeLinearLayout at construction, so a root of another type fails there
 * with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

/**
 * Binding class for layout: dialog_terminal_transfer
 */
public final class DialogTerminalTransferBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ImageView ivFansDialogClose;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogTerminalTransferBinding(@NonNull ShapeLinearLayout root,
      @NonNull ImageView ivFansDialogClose, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.ivFansDialogClose = ivFansDialogClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTerminalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTerminalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters. Attachment then
    // depends on attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_terminal_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTerminalTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFansDialogClose;
      ImageView ivFansDialogClose = rootView.findViewById(id);
      if (ivFansDialogClose == null) {
        break missingId;
      }

      // If the close image is present but this lookup fails, id holds the recycler_view value, and
      // the thrown message ends with <package>:id/recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogTerminalTransferBinding((ShapeLinearLayout) rootView, ivFansDialogClose,
          recyclerView);
    }
    // getResourceName turns the stored ID back into its resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
