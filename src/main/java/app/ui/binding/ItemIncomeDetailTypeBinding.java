/*
 * Binds the item_income_detail_type layout, a ShapeFrameLayout root with a single TextView child.
 * inflate creates the tree and calls bind, which checks the one lookup and otherwise throws a
 * NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class ItemIncomeDetailTypeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final TextView text;

  private ItemIncomeDetailTypeBinding(@NonNull ShapeFrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through the app's fully qualified R, because the imported R in this
    // file is the shape library's.
    View root = inflater.inflate(com.lorsatra.jushengke.R.layout.item_income_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDetailTypeBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the id is taken from the imported
    // shape-library R class, and a missing view throws right here, reporting that resource name.
    int id = R.id.text;
    TextView text = rootView.findViewById(id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ShapeFrameLayout.
    return new ItemIncomeDetailTypeBinding((ShapeFrameLayout) rootView, text);
  }
}
