/*
 * Inflates the adapter_pay_type_item_nor layout or binds an existing view, giving typed final
 * access to its LinearLayout root and four required children. Both inflate overloads hand the
 * resulting view to bind, which alone calls the private constructor after checking each ID in
 * order.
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

import com.lorsatra.jushengke.R;

/**
 * Binding for {@code adapter_pay_type_item_nor.xml}.
 */
public final class AdapterPayTypeItemNorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * A LinearLayout looked up by the itemView ID; it differs from getRoot unless the root itself
   * carries that ID, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final TextView tvName;

  private AdapterPayTypeItemNorBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout itemView, @NonNull ImageView ivChoose, @NonNull ImageView ivPayLogo,
      @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.itemView = itemView;
    this.ivChoose = ivChoose;
    this.ivPayLogo = ivPayLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterPayTypeItemNorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params; to get them without attaching, pass
    // the container with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayTypeItemNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind receives this layout's root; attaching is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pay_type_item_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayTypeItemNorBinding bind(@NonNull View rootView) {
    int id;

    // Lookups stop at the first absent ID; if itemView and ivChoose exist but ivPayLogo does not,
    // the error names ivPayLogo and tvName is never checked.
    LinearLayout itemView = rootView.findViewById(R.id.itemView);
    if (itemView == null) {
      id = R.id.itemView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView ivChoose = rootView.findViewById(R.id.ivChoose);
    if (ivChoose == null) {
      id = R.id.ivChoose;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView ivPayLogo = rootView.findViewById(R.id.ivPayLogo);
    if (ivPayLogo == null) {
      id = R.id.ivPayLogo;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tvName = rootView.findViewById(R.id.tvName);
    if (tvName == null) {
      id = R.id.tvName;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Fails with ClassCastException if the layout's root is not a LinearLayout.
    return new AdapterPayTypeItemNorBinding((LinearLayout) rootView, itemView, ivChoose, ivPayLogo,
        tvName);
  }
}
