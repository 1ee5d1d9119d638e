/*
 * Binds a ConstraintLayout-rooted layout and resolves its four TextViews (tv1, tv2, tvItemCode,
 * tvItemPrice) once, so callers read fields instead of searching the tree. The one-argument
 * inflate delegates with a null parent and no attachment. The three-argument inflate builds the
 * tree and hands it to bind, the only place instances are created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class CashBackQueryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemPrice;

  private CashBackQueryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvItemCode, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvItemCode = tvItemCode;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBackQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied to the inflated root until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashBackQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_cash_back_query_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBackQueryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming the
    // view that was not found. Lookups run in the order tv1, tv2, tvItemCode, tvItemPrice, so only
    // the first absent one is reported.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvItemCode;
      TextView tvItemCode = (TextView) rootView.findViewById(id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = (TextView) rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      return new CashBackQueryDetailBinding((ConstraintLayout) rootView, tv1, tv2, tvItemCode,
          tvItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
