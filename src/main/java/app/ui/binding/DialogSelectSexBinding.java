/*
 * Inflates the dialog_select_sex layout or binds to an existing view, exposing its
 * ShapeLinearLayout root, an image view, a RecyclerView and a text view as final fields. Both
 * inflate overloads pass the view to bind, which validates the three IDs in order and is the only
 * caller of the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

/**
 * Binding for {@code dialog_select_sex.xml}.
 */
public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootLayout;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvSex;

  /**
   * Bound from the view with ID tv; bind fails if that view is absent or is not a TextView.
   */
  @NonNull
  public final TextView tv;

  private DialogSelectSexBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvSex, @NonNull TextView tv) {
    this.rootLayout = rootLayout;
    this.ivDialogClose = ivDialogClose;
    this.rvSex = rvSex;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root for bind; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    int id;

    // The first failed lookup ends the method; with ivDialogClose present and rvSex absent, the
    // message names rvSex and tv goes unchecked.
    ImageView ivDialogClose = rootView.findViewById(R.id.ivDialogClose);
    if (ivDialogClose == null) {
      id = R.id.ivDialogClose;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    RecyclerView rvSex = rootView.findViewById(R.id.rvSex);
    if (rvSex == null) {
      id = R.id.rvSex;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tv = rootView.findViewById(R.id.tv);
    if (tv == null) {
      id = R.id.tv;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Requires a ShapeLinearLayout root, otherwise ClassCastException.
    return new DialogSelectSexBinding((ShapeLinearLayout) rootView, ivDialogClose, rvSex, tv);
  }
}
