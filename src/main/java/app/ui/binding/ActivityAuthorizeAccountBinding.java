/*
 * Wraps the LinearLayout root of an inflated layout and exposes its ivPayType and stvAuth children
 * as final fields. Both inflate overloads end in bind, which looks up each required id and builds
 * the object only when every view is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ActivityAuthorizeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ShapeTextView stvAuth;

  private ActivityAuthorizeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayType, @NonNull ShapeTextView stvAuth) {
    this.rootView = rootView;
    this.ivPayType = ivPayType;
    this.stvAuth = stvAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while the parent still supplies layout parameters. The addView below attaches it, and bind
    // still receives that root.
    View root = inflater.inflate(R.layout.activity_authorize_accoutn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizeAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPayType;
      ImageView ivPayType = (ImageView) rootView.findViewById(id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.stvAuth;
      ShapeTextView stvAuth = (ShapeTextView) rootView.findViewById(id);
      if (stvAuth == null) {
        break missingId;
      }

      return new ActivityAuthorizeAccountBinding((LinearLayout) rootView, ivPayType, stvAuth);
    }
    // id still holds the last id tried, so if stvAuth is absent the message names the R.id.stvAuth
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
