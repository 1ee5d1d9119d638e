/*
 * Binds pop_service_provider, a ShapeLinearLayout root with an ImageView, a RecyclerView and a
 * MyMaxHightScrollerView, into three final fields. inflate produces the tree, and bind resolves
 * iv_Fans_dialog_Close, rvPopOrder and scrollerView in that order. It fails fast with a
 * NullPointerException on the first that is absent. PopRecordBinding looks up the same
 * R.id.rvPopOrder and R.id.scrollerView constants, but each binding searches only the tree it was
 * given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.MyMaxHightScrollerView;

/**
 * ViewBinding for {@code pop_service_provider.xml}
 */
public final class PopServiceProviderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ImageView ivFansDialogClose;

  @NonNull
  public final RecyclerView rvPopOrder;

  @NonNull
  public final MyMaxHightScrollerView scrollerView;

  private PopServiceProviderBinding(@NonNull ShapeLinearLayout root,
      @NonNull ImageView ivFansDialogClose, @NonNull RecyclerView rvPopOrder,
      @NonNull MyMaxHightScrollerView scrollerView) {
    this.root = root;
    this.ivFansDialogClose = ivFansDialogClose;
    this.rvPopOrder = rvPopOrder;
    this.scrollerView = scrollerView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below, which runs only when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopServiceProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The field ivFansDialogClose is filled from this underscored id.
      id = R.id.iv_Fans_dialog_Close;
      ImageView ivFansDialogClose = rootView.findViewById(id);
      if (ivFansDialogClose == null) {
        break missingId;
      }

      id = R.id.rvPopOrder;
      RecyclerView rvPopOrder = rootView.findViewById(id);
      if (rvPopOrder == null) {
        break missingId;
      }

      id = R.id.scrollerView;
      MyMaxHightScrollerView scrollerView = rootView.findViewById(id);
      if (scrollerView == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root, else it throws ClassCastException.
      return new PopServiceProviderBinding((ShapeLinearLayout) rootView, ivFansDialogClose,
          rvPopOrder, scrollerView);
    }
    // Reached only on break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
