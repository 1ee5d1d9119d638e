/*
 * Inflates the item_bottom_dialog layout or binds an existing view, exposing its LinearLayout root
 * and one required text view; both inflate overloads end in bind, the only caller of the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * Binding for {@code item_bottom_dialog.xml}.
 */
public final class ItemBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  private ItemBottomDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvContent) {
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; attaching through addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogBinding bind(@NonNull View rootView) {
    // With a single child the ID is fixed up front and used for both the lookup and the error
    // message.
    int id = R.id.tvContent;
    TextView tvContent = rootView.findViewById(id);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemBottomDialogBinding((LinearLayout) rootView, tvContent);
  }
}
