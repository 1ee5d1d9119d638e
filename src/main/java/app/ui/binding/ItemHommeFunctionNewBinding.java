/*
 * Binds R.layout.item_homme_function_new, whose only looked-up view is the RecyclerView
 * rvNewItemFun under a ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which checks the id and builds the instance, so rvNewItemFun is non-null on any instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class ItemHommeFunctionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNewItemFun;

  private ItemHommeFunctionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNewItemFun) {
    this.rootView = rootView;
    this.rvNewItemFun = rvNewItemFun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHommeFunctionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the item root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHommeFunctionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view by hand, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_homme_function_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHommeFunctionNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With a single lookup, R.id.rvNewItemFun is the only id a failure can name.
      id = R.id.rvNewItemFun;
      RecyclerView rvNewItemFun = rootView.findViewById(id);
      if (rvNewItemFun == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemHommeFunctionNewBinding((ConstraintLayout) rootView, rvNewItemFun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
