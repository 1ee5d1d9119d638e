/*
 * Binds a payment option item, rooted at a LinearLayout, to an ImageView, a ShapeLinearLayout and
 * two TextViews. inflate builds the tree from R.layout.item_pay and passes it to bind. bind finds
 * ivPayPic, sllZfb, tvBind and tvPayContent in that order and throws on the first one missing, so
 * the fields are never null.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivPayPic;

  /**
   * Typed as ShapeLinearLayout; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout sllZfb;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvPayContent;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private ItemPayBinding(@NonNull LinearLayout root, @NonNull ImageView ivPayPic,
      @NonNull ShapeLinearLayout sllZfb, @NonNull TextView tvBind,
      @NonNull TextView tvPayContent) {
    this.root = root;
    this.ivPayPic = ivPayPic;
    this.sllZfb = sllZfb;
    this.tvBind = tvBind;
    this.tvPayContent = tvPayContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false a given parent only supplies layout params; attaching happens next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // If ivPayPic is absent, the block is left before any other lookup and the message names
      // ivPayPic.
      id = R.id.ivPayPic;
      ImageView ivPayPic = rootView.findViewById(id);
      if (ivPayPic == null) {
        break missingId;
      }

      id = R.id.sllZfb;
      ShapeLinearLayout sllZfb = rootView.findViewById(id);
      if (sllZfb == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvPayContent;
      TextView tvPayContent = rootView.findViewById(id);
      if (tvPayContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemPayBinding((LinearLayout) rootView, ivPayPic, sllZfb, tvBind, tvPayContent);
    }
    // Reached only by a break; getResourceName turns the failing id into readable
    // package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
