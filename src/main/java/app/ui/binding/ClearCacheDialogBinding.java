/*
 * Binds the clear-cache dialog layout, exposing a container, an image, two shape text views and
 * two text views as final fields next to the ShapeLinearLayout root. Callers either inflate, which
 * creates the tree and passes it to bind, or call bind on a tree that is already inflated. bind
 * resolves each id in turn. On the first miss it leaves the labeled block and throws a
 * NullPointerException naming that id, so a binding object exists only when all six views are
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ClearCacheDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeTextView stvBack;

  @NonNull
  public final ShapeTextView stvSure;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  private ClearCacheDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeConstraintLayout cl, @NonNull ImageView iv, @NonNull ShapeTextView stvBack,
      @NonNull ShapeTextView stvSure, @NonNull TextView tv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv = iv;
    this.stvBack = stvBack;
    this.stvSure = stvSure;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match that container.
    // Attaching is left to the next step, so it happens exactly when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCacheDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if cl and iv were both missing, only R.id.cl would be named
      // in the exception.
      id = R.id.cl;
      ShapeConstraintLayout cl = (ShapeConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.stvBack;
      ShapeTextView stvBack = (ShapeTextView) rootView.findViewById(id);
      if (stvBack == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = (ShapeTextView) rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new ClearCacheDialogBinding((ShapeLinearLayout) rootView, cl, iv, stvBack, stvSure, tv,
          tv2);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
