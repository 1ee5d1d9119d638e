/*
 * Holds typed references to the terminal-choosing screen's views: a confirm button, check
 * controls, start and end serial pickers, query and reset actions and a total label, all under a
 * LinearLayout root. inflate produces the layout and hands its root to bind, which resolves twelve
 * children by id in a fixed order. The first lookup that returns null stops the search and raises
 * a NullPointerException naming that id. An instance is built only once every lookup has
 * succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ChooseTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllSelectEndCode;

  @NonNull
  public final ShapeLinearLayout sllSelectStartCode;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEndSn;

  @NonNull
  public final ShapeTextView tvQuery;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final TextView tvStartSn;

  private ChooseTerminalBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnConfirm,
      @NonNull ImageView ivCheck, @NonNull LinearLayout ll3, @NonNull RecyclerView rv,
      @NonNull ShapeLinearLayout sllSelectEndCode, @NonNull ShapeLinearLayout sllSelectStartCode,
      @NonNull TextView total, @NonNull TextView tvCheck, @NonNull TextView tvEndSn,
      @NonNull ShapeTextView tvQuery, @NonNull ShapeTextView tvReset, @NonNull TextView tvStartSn) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCheck = ivCheck;
    this.ll3 = ll3;
    this.rv = rv;
    this.sllSelectEndCode = sllSelectEndCode;
    this.sllSelectStartCode = sllSelectStartCode;
    this.total = total;
    this.tvCheck = tvCheck;
    this.tvEndSn = tvEndSn;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvStartSn = tvStartSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // needs. A given parent still provides layout params during inflation, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_choose_terminal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTerminalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in the order written. If ivCheck and tvStartSn were both absent, only ivCheck
      // would be reported, because the block is left at the first failure.
      id = R.id.btnConfirm;
      ShapeButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field drops it. Renaming the id in the layout
      // means changing this reference too.
      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sllSelectEndCode;
      ShapeLinearLayout sllSelectEndCode = rootView.findViewById(id);
      if (sllSelectEndCode == null) {
        break missingId;
      }

      id = R.id.sllSelectStartCode;
      ShapeLinearLayout sllSelectStartCode = rootView.findViewById(id);
      if (sllSelectStartCode == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvEndSn;
      TextView tvEndSn = rootView.findViewById(id);
      if (tvEndSn == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      ShapeTextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvReset;
      ShapeTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartSn;
      TextView tvStartSn = rootView.findViewById(id);
      if (tvStartSn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // escapes instead.
      return new ChooseTerminalBinding((LinearLayout) rootView, btnConfirm, ivCheck, ll3, rv,
          sllSelectEndCode, sllSelectStartCode, total, tvCheck, tvEndSn, tvQuery, tvReset,
          tvStartSn);
    }
    // Execution gets here only through a break, since the block's other exit is the return above.
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
