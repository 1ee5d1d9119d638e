/*
 * Gives typed access to an item layout containing a RecyclerView and a status text view. inflate
 * builds the tree, and bind resolves rv, then tvStatue. It returns an instance only when both are
 * found and otherwise throws with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * Binding EN: Binding class used to hold references to views in the layout file `item_dialog_goods.xml`.
 * Binding CN: 绑定类，用于持有 `item_dialog_goods.xml` 布局文件中视图的引用。
 */
public final class ItemDialogGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested RecyclerView inside the item; this binding only exposes it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvStatue;

  private ItemDialogGoodsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvStatue) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvStatue = tvStatue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_goods, parent, false);
    // addView runs on the parent passed in, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGoodsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvStatue;
      TextView tvStatue = rootView.findViewById(id);
      if (tvStatue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemDialogGoodsBinding((LinearLayout) rootView, rv, tvStatue);
    }
    // Reached only by a break. For example, if rv is found but tvStatue is not, id is
    // R.id.tvStatue and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
