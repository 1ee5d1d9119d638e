/*
 * Binds the custom_full_port layout, a RelativeLayout root with two children, to typed fields.
 * inflate builds the tree and defers to bind. bind checks the two ids in order and throws a
 * NullPointerException that names whichever one is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatra.jushengke.R;

public final class CustomFullPortBinding implements androidx.viewbinding.ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top view must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOther;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnOther) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOther = btnOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If this lookup fails, the break leaves id as R.id.btn_back, and btnOther is never looked
      // up.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOther;
      TextView btnOther = rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the constructor gets two non-null views.
      return new CustomFullPortBinding((RelativeLayout) rootView, btnBack, btnOther);
    }
    // The name comes from the id left by the failed lookup, for example package:id/btnOther when
    // only the second view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
