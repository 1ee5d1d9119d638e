package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * Besides its own views, this binding holds a nested AppCommonActionbarBinding built over the view with
 * id layout.
 */
public final class ActivityEnterpriseReviewResultBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final AppCommonActionbarBinding layout;

  @NonNull
  public final ShapeTextView tvCommit;

  private ActivityEnterpriseReviewResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull AppCommonActionbarBinding layout,
      @NonNull ShapeTextView tvCommit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layout = layout;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_review_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseReviewResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The included view is looked up as a plain View because its own binding types and checks
      // its children.
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // AppCommonActionbarBinding.bind may throw on its own missing children before tvCommit is ever
      // looked up, so that error names a child of the include instead.
      AppCommonActionbarBinding binding_layout = AppCommonActionbarBinding.bind(layout);

      id = R.id.tvCommit;
      ShapeTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityEnterpriseReviewResultBinding((ConstraintLayout) rootView, ivPic,
          binding_layout, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
