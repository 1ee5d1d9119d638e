/*
 * Inflates or wraps an action-bar view tree and holds typed references to its back image, right
 * text, title text and root layout. Both inflate overloads funnel into bind, which looks up each
 * child by id in a fixed order and throws as soon as one is absent, so a binding is only built
 * when every view exists. The root must be a LinearLayout because bind casts it.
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

/** ViewBinding for {@code app_common_actionbar_transparent_no_magin.xml}. */
public final class ActionBarTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abRight;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final LinearLayout layout;

  private ActionBarTransparentBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abRight, @NonNull TextView abTitle, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abRight = abRight;
    this.abTitle = abTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_actionbar_transparent_no_magin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarTransparentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null lookup the break leaves the block with id still holding that view's id; if
    // ab_title were absent, the message would end in "id/ab_title".
    missingId: {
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

      // The root view itself is also exposed as the "layout" field.
      LinearLayout layout = (LinearLayout) rootView;

      return new ActionBarTransparentBinding((LinearLayout) rootView, abBack, abRight, abTitle,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
