/*
 * Keeps references to the two text views of the item_transaction_money layout, with a LinearLayout
 * as the root. inflate creates the layout and passes its root to bind, and bind finds both views
 * or throws an exception naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatra.jushengke.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link R.layout#item_transaction_money} which simplifies the process of referencing
 * views in the layout.
 */
public final class ItemTransactionMoneyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  private ItemTransactionMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the row's own root comes back; attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionMoneyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view being searched for,
    // so the exception below names exactly that view.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if tvTitle is found but tvTitleValue is not, id is R.id.tvTitleValue at the
      // break, and the exception reports that name.
      id = R.id.tvTitleValue;
      TextView tvTitleValue = rootView.findViewById(id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // The root is cast only after both views are found, so a root of the wrong type throws
      // ClassCastException here.
      return new ItemTransactionMoneyBinding((LinearLayout) rootView, tvTitle, tvTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
