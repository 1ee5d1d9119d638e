/*
 * Binds the dialog_bottomm_list layout, whose root is a ShapeLinearLayout, to typed fields for a
 * ListView and a TextView. Both inflate overloads end in bind. bind looks each child up by id and
 * builds the object only when all of them are found, so a constructed binding never holds a null
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

public final class BottomListDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCancel;

  private BottomListDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout params without
    // attaching. If attachToParent is true and parent is null, the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottomm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ShapeLinearLayout.
      return new BottomListDialogBinding((ShapeLinearLayout) rootView, listView, tvCancel);
    }
    // id still holds the last id tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
