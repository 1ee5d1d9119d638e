/*
 * Binds the item_tab_order layout, a ConstraintLayout root with an image and a title, to typed
 * fields. inflate creates the tree and hands it to bind. bind looks up the two ids in order and
 * throws a NullPointerException naming the first one it can't find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatra.jushengke.R;

public final class ItemTabOrderBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root view cast in bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvTitle;

  private ItemTabOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivView = ivView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView runs only when attachToParent is true, so parent must then be non-null;
    // inflating with parent but false still gives the root matching layout params.
    View root = inflater.inflate(R.layout.item_tab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from either lookup skips the constructor and reaches the throw with id pointing at
    // the missing view.
    missingId: {
      id = R.id.ivView;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both views were found, so the fields are non-null from here on.
      return new ItemTabOrderBinding((ConstraintLayout) rootView, ivView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
