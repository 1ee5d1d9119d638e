/*
 * Holds typed references to the views of the app_common_actionbar_image layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child by ID, and it is the only way to reach the private constructor.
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

public final class ActionbarImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final ImageView abRight;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final LinearLayout layout;

  private ActionbarImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
      @NonNull ImageView abRight, @NonNull TextView abTitle, @NonNull LinearLayout layout) {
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
  public static ActionbarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly. When parent is given, it only supplies layout
    // parameters, and attachment happens afterwards through addView. Passing attachToParent true
    // with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.app_common_actionbar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. When a view is null, the break leaves id
    // naming that view, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_right;
      ImageView abRight = rootView.findViewById(id);
      if (abRight == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      // layout is not looked up. It is the root itself, so layout and getRoot() return the same
      // object, and a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new ActionbarImageBinding((LinearLayout) rootView, abBack, abRight, abTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
