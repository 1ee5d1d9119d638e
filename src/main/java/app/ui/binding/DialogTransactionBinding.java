/*
 * Gives typed access to the dialog_transaction tree, whose root is a ShapeConstraintLayout holding
 * three required TextViews. inflate builds the tree and hands it to bind, which looks each one up
 * by id and throws, naming the id, on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorsatra.jushengke.R;

public final class DialogTransactionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSecond;

  private DialogTransactionBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvSecond = tvSecond;
  }

  /**
   * The return type is ShapeConstraintLayout, narrower than View, so callers get that type without
   * casting.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView throws.
   */
  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The resource name tv_second fills the camel-case field tvSecond.
      id = R.id.tv_second;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; any other root type throws ClassCastException
      // here after all three lookups succeed.
      return new DialogTransactionBinding((ShapeConstraintLayout) rootView, tv, tv1, tvSecond);
    }
    // getResourceName turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
