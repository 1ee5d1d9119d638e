/*
 * Binds select_file_pop, a ShapeLinearLayout with four TextViews bound from the ids btn_cancel,
 * btn_pick_file, btn_pick_photo and btn_take_photo. All four are required: bind checks them in
 * that order and throws naming the first one absent. Each field name is the camel-case form of its
 * snake-case id.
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

public final class SelectFilePopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPickFile;

  @NonNull
  public final TextView btnPickPhoto;

  @NonNull
  public final TextView btnTakePhoto;

  private SelectFilePopBinding(@NonNull ShapeLinearLayout root, @NonNull TextView btnCancel,
      @NonNull TextView btnPickFile, @NonNull TextView btnPickPhoto,
      @NonNull TextView btnTakePhoto) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnPickFile = btnPickFile;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectFilePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. When attachToParent is true, the
    // root is then added with addView, which appends it after the parent's existing children.
    View root = inflater.inflate(R.layout.select_file_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFilePopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id constants are snake_case, such as btn_cancel, while the fields are camelCase, such
      // as btnCancel. Match code to XML by the id spelling.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pick_file;
      TextView btnPickFile = rootView.findViewById(id);
      if (btnPickFile == null) {
        break missingId;
      }

      id = R.id.btn_pick_photo;
      TextView btnPickPhoto = rootView.findViewById(id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // This runs only when all four lookups succeeded, and the cast needs the layout's root to be
      // a ShapeLinearLayout.
      return new SelectFilePopBinding((ShapeLinearLayout) rootView, btnCancel, btnPickFile,
          btnPickPhoto, btnTakePhoto);
    }
    // For example, a layout missing btn_take_photo gets past three lookups and reports that id
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
