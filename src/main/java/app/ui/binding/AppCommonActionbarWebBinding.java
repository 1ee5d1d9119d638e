/*
 * Gives typed access to the app_common_actionbar_web tree, a LinearLayout root holding two
 * ImageViews and two TextViews that are looked up by id. bind resolves the four children and
 * throws on the first missing one. It stores the root twice: as the private root and as the public
 * layout field.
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
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class AppCommonActionbarWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abRight;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same instance that getRoot returns, so it needs no lookup and can never be missing.
   */
  @NonNull
  public final LinearLayout layout;

  private AppCommonActionbarWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abRight, @NonNull TextView abTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abRight = abRight;
    this.abTitle = abTitle;
    this.ivClose = ivClose;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonActionbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static AppCommonActionbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_actionbar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonActionbarWebBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // Resource names here use underscores while the fields use camel case, so R.id.ab_back fills
      // abBack, ab_right fills abRight and ab_title fills abTitle.
      id = R.id.ab_back;
      ImageView abBack = (ImageView) rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_right;
      TextView abRight = (TextView) rootView.findViewById(id);
      if (abRight == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = (TextView) rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      LinearLayout layout = (LinearLayout) rootView;

      // If the root were not a LinearLayout, the cast for layout above would already have thrown
      // ClassCastException before this line.
      return new AppCommonActionbarWebBinding((LinearLayout) rootView, abBack, abRight, abTitle,
          ivClose, layout);
    }
    // Reached only by break; for example, with ab_back and ab_title present but ab_right absent,
    // the message names ab_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
