/*
 * Gives typed access to the views of activity_cancellation, whose root is a ConstraintLayout. Both
 * inflate overloads produce the view tree and pass it to bind. bind looks up each required child
 * by id, wraps the included action bar view in its own AppCommonActionbarBinding, and stores the
 * results once in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class CancellationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCommonActionbarBinding layout;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvSure;

  private CancellationActivityBinding(@NonNull ConstraintLayout root,
      @NonNull AppCommonActionbarBinding layout,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvSure) {
    this.root = root;
    this.layout = layout;
    this.stvCancel = stvCancel;
    this.stvSure = stvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CancellationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining lookups run, so a missing stvCancel or
      // stvSure is reported only after this step has finished.
      AppCommonActionbarBinding binding_layout = AppCommonActionbarBinding.bind(layout);

      id = R.id.stvCancel;
      ShapeTextView stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout.
      return new CancellationActivityBinding((ConstraintLayout) rootView, binding_layout,
          stvCancel, stvSure);
    }
    // getResourceName turns the id still held in id into its package:id/name form. For example,
    // the message ends in id/stvSure when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
