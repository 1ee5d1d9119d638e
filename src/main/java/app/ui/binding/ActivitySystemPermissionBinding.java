/*
 * Inflates the activity_system_permission layout or binds an existing view, exposing its
 * LinearLayout root and four required ShapeLinearLayout children as final fields. bind is the sole
 * caller of the private constructor and is reached from both inflate overloads; it checks the four
 * IDs in order and throws NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

/**
 * Binding for {@code activity_system_permission.xml}.
 */
public final class ActivitySystemPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout sllAddress;

  @NonNull
  public final ShapeLinearLayout sllAlbum;

  @NonNull
  public final ShapeLinearLayout sllNotice;

  @NonNull
  public final ShapeLinearLayout sllPhoto;

  private ActivitySystemPermissionBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeLinearLayout sllAddress, @NonNull ShapeLinearLayout sllAlbum,
      @NonNull ShapeLinearLayout sllNotice, @NonNull ShapeLinearLayout sllPhoto) {
    this.rootLayout = rootLayout;
    this.sllAddress = sllAddress;
    this.sllAlbum = sllAlbum;
    this.sllNotice = sllNotice;
    this.sllPhoto = sllPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the result is the layout root; a true attachToParent with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    int id;

    // All four children share the ShapeLinearLayout type; a view found under one of these IDs but
    // of another type fails the assignment with ClassCastException.
    ShapeLinearLayout sllAddress = rootView.findViewById(R.id.sll_address);
    if (sllAddress == null) {
      id = R.id.sll_address;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ShapeLinearLayout sllAlbum = rootView.findViewById(R.id.sll_album);
    if (sllAlbum == null) {
      id = R.id.sll_album;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ShapeLinearLayout sllNotice = rootView.findViewById(R.id.sll_notice);
    if (sllNotice == null) {
      id = R.id.sll_notice;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ShapeLinearLayout sllPhoto = rootView.findViewById(R.id.sll_photo);
    if (sllPhoto == null) {
      id = R.id.sll_photo;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Reached only when all four lookups succeeded; the root cast still fails if the layout's
    // top-level view is not a LinearLayout.
    return new ActivitySystemPermissionBinding((LinearLayout) rootView, sllAddress, sllAlbum,
        sllNotice, sllPhoto);
  }
}
