/*
 * Binds item_today, a ShapeLinearLayout root with one TextView, to a typed object. inflate creates
 * the tree and passes it to bind. bind returns a binding only if the TextView is found and
 * otherwise throws, naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

public final class TodayItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvItemTodayTime;

  private TodayItemBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvItemTodayTime) {
    this.rootView = rootView;
    this.tvItemTodayTime = tvItemTodayTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps parent's layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.tvItemTodayTime;
      TextView tvItemTodayTime = (TextView) rootView.findViewById(id);
      if (tvItemTodayTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ShapeLinearLayout.
      return new TodayItemBinding((ShapeLinearLayout) rootView, tvItemTodayTime);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
