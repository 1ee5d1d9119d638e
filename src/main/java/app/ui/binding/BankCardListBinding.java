/*
 * Binds activity_bank_card_list into three final fields: a LinearLayout root holding a
 * ShapeLinearLayout, a SmartRefreshLayout and a RecyclerView. inflate builds the tree, optionally
 * attaches it, and passes it to bind. bind finds addBank, refresh and rvBanks in that order and
 * throws a NullPointerException naming the first one absent. Success yields a binding whose fields
 * all point into the tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for {@code activity_bank_card_list.xml}
 */
public final class BankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeLinearLayout addBank;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBanks;

  private BankCardListBinding(@NonNull LinearLayout root, @NonNull ShapeLinearLayout addBank,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvBanks) {
    this.root = root;
    this.addBank = addBank;
    this.refresh = refresh;
    this.rvBanks = rvBanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is activity_bank_card_list, whose name differs from the class name.
    // Passing false defers attaching so that addView below does it only on request; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addBank;
      ShapeLinearLayout addBank = rootView.findViewById(id);
      if (addBank == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvBanks;
      RecyclerView rvBanks = rootView.findViewById(id);
      if (rvBanks == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new BankCardListBinding((LinearLayout) rootView, addBank, refresh, rvBanks);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
