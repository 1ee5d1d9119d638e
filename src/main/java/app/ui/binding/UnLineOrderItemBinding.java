/*
 * Binds the R.layout.item_un_line_order layout, a LinearLayout root with three text views for
 * order number, platform and shop number. inflate creates the tree and passes it to bind, and bind
 * also accepts a tree built elsewhere. bind looks up the three texts in a fixed order and builds
 * the binding only if all exist.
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

public final class UnLineOrderItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvShopNum;

  /**
   * Only bind calls this, and only with three non-null text views found under the given root.
   */
  private UnLineOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPlatform, @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.tvOrderNum = tvOrderNum;
    this.tvPlatform = tvPlatform;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnLineOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the inflated row is then added to it.
   */
  @NonNull
  public static UnLineOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the row itself, which bind then
    // uses as its root.
    View root = inflater.inflate(R.layout.item_un_line_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnLineOrderItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The lookups run in the order tvOrderNum, tvPlatform, tvShopNum. With both tvPlatform and
    // tvShopNum absent, the message names tvPlatform.
    missingId: {
      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvShopNum;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three texts were found. A different root
      // type gives a ClassCastException rather than the missing-view message.
      return new UnLineOrderItemBinding((LinearLayout) rootView, tvOrderNum, tvPlatform, tvShopNum);
    }
    // Maps the failing numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
