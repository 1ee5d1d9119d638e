/*
 * Wraps the action bar layout so callers reach its back image, right text, title text and root row
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds each child by ID. bind can also be called alone on a view
 * inflated elsewhere, as TransferBackBinding does for its action bar. An instance is only
 * constructed once every required child has been found.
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

/**
 * Binding class for layout: app_common_actionbar
 */
public final class AppCommonActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abRight;

  @NonNull
  public final TextView abTitle;

  /**
   * Holds the same object as root, because bind casts the root view itself instead of looking up a
   * child, so layout and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout layout;

  private AppCommonActionbarBinding(@NonNull LinearLayout root, @NonNull ImageView abBack,
      @NonNull TextView abRight, @NonNull TextView abTitle, @NonNull LinearLayout layout) {
    this.root = root;
    this.abBack = abBack;
    this.abRight = abRight;
    this.abTitle = abTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppCommonActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent only supplies layout parameters, and
    // attachment happens in the next step. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.app_common_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonActionbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. Breaking out of this labeled block therefore leaves
    // id naming the first missing child, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_right;
      TextView abRight = rootView.findViewById(id);
      if (abRight == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      return new AppCommonActionbarBinding((LinearLayout) rootView, abBack, abRight, abTitle,
          layout);
    }
    // If ab_back and ab_right are found but ab_title is not, id still holds the ab_title value
    // here, and the message ends with <package>:id/ab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
