package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class BankCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etUserRealName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final ShapeTextView tvCommit;

  private BankCardAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNo,
      @NonNull EditText etIdCard, @NonNull EditText etUserRealName, @NonNull TextView tvBankName,
      @NonNull ShapeTextView tvCommit) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etIdCard = etIdCard;
    this.etUserRealName = etUserRealName;
    this.tvBankName = tvBankName;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when attachToParent is true, added to parent afterwards,
    // so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bank_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing ID ends the block and is the only one
    // reported; if etIdCard and tvCommit were both absent, only etIdCard appears in the message.
    missingId: {
      id = R.id.etCardNo;
      EditText etCardNo = rootView.findViewById(id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etUserRealName;
      EditText etUserRealName = rootView.findViewById(id);
      if (etUserRealName == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      ShapeTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BankCardAddBinding((LinearLayout) rootView, etCardNo, etIdCard, etUserRealName,
          tvBankName, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
