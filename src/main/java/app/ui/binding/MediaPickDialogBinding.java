/*
 * Binds the views of R.layout.dialog, a LinearLayout root with four text options, to typed fields.
 * inflate creates the tree and calls bind. bind checks the ids in order and fails with a
 * NullPointerException on the first missing one; otherwise it builds the instance through the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatra.jushengke.R;

public final class MediaPickDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTakeVideo;

  /**
   * Private; only bind creates instances, after all four lookups have returned non-null views.
   */
  private MediaPickDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectPic, @NonNull TextView tvTakePhoto, @NonNull TextView tvTakeVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectPic = tvSelectPic;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakeVideo = tvTakeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout used here is R.layout.dialog; it is inflated against parent without attaching and
    // added separately, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPickDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that just failed and jumps past the return.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_pic;
      TextView tvSelectPic = rootView.findViewById(id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_video;
      TextView tvTakeVideo = rootView.findViewById(id);
      if (tvTakeVideo == null) {
        break missingId;
      }

      return new MediaPickDialogBinding((LinearLayout) rootView, tvCancel, tvSelectPic, tvTakePhoto,
          tvTakeVideo);
    }
    // Example: if tv_take_photo is missing, the two earlier lookups pass, id holds
    // R.id.tv_take_photo, and the message names it; tv_take_video is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
