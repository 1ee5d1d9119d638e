/*
 * Gives callers non-null, typed access to seven children of activity_logistics and to its
 * ConstraintLayout root. The inflate overloads create the tree and feed it to bind. bind checks
 * the ids in the order of the fields, stops and throws at the first one missing, and otherwise
 * hands everything to the private constructor. No adapters or listeners are set here, so the
 * caller does all wiring.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * Binds activity_logistics, with the included layout wrapped as a nested AppCommonActionbarBinding.
 */
public final class LogisticsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLogisticsCallPhone;

  /**
   * This field holds a nested binding rather than a view; it is built in bind from the included
   * action bar view.
   */
  @NonNull
  public final AppCommonActionbarBinding layout;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final ShapeConstraintLayout sll;

  @NonNull
  public final ShapeTextView stvLogisticsCopy;

  @NonNull
  public final TextView tvLogisticeTitle;

  private LogisticsActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv,
      @NonNull ImageView ivLogisticsCallPhone, @NonNull AppCommonActionbarBinding layout,
      @NonNull RecyclerView rvLogistics, @NonNull ShapeConstraintLayout sll,
      @NonNull ShapeTextView stvLogisticsCopy, @NonNull TextView tvLogisticeTitle) {
    this.root = root;
    this.iv = iv;
    this.ivLogisticsCallPhone = ivLogisticsCallPhone;
    this.layout = layout;
    this.rvLogistics = rvLogistics;
    this.sll = sll;
    this.stvLogisticsCopy = stvLogisticsCopy;
    this.tvLogisticeTitle = tvLogisticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LogisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly below.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLogisticsCallPhone;
      ImageView ivLogisticsCallPhone = rootView.findViewById(id);
      if (ivLogisticsCallPhone == null) {
        break missingId;
      }

      id = R.id.layout;
      // The include is looked up as a plain View and given to the nested binding. Because of the
      // lookup order, a missing iv or ivLogisticsCallPhone is reported before the include is
      // checked.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      AppCommonActionbarBinding binding_layout = AppCommonActionbarBinding.bind(layout);

      // The RecyclerView is stored without an adapter or layout manager; the caller sets both.
      id = R.id.rvLogistics;
      RecyclerView rvLogistics = rootView.findViewById(id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.sll;
      ShapeConstraintLayout sll = rootView.findViewById(id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.stvLogisticsCopy;
      ShapeTextView stvLogisticsCopy = rootView.findViewById(id);
      if (stvLogisticsCopy == null) {
        break missingId;
      }

      id = R.id.tvLogisticeTitle;
      TextView tvLogisticeTitle = rootView.findViewById(id);
      if (tvLogisticeTitle == null) {
        break missingId;
      }

      // The root cast requires activity_logistics to have a ConstraintLayout as its root element.
      // A different root fails here with a ClassCastException, after all seven lookups have
      // passed.
      return new LogisticsActivityBinding((ConstraintLayout) rootView, iv, ivLogisticsCallPhone,
          binding_layout, rvLogistics, sll, stvLogisticsCopy, tvLogisticeTitle);
    }
    // For example, if only tvLogisticeTitle is absent, id equals R.id.tvLogisticeTitle here and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
