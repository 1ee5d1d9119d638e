/*
 * Binds the item_withdraw_detail layout, a LinearLayout root with a content TextView and a title
 * TextView. inflate creates the tree and passes it to bind. bind looks up content, then title, and
 * returns a binding holding both; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class WithdrawalDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWithdrawalDetailContent;

  @NonNull
  public final TextView tvWithdrawalDetailTitle;

  private WithdrawalDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWithdrawalDetailContent, @NonNull TextView tvWithdrawalDetailTitle) {
    this.rootView = rootView;
    this.tvWithdrawalDetailContent = tvWithdrawalDetailContent;
    this.tvWithdrawalDetailTitle = tvWithdrawalDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root this binding was built from, the view a caller adds to a container or
    // shows.
    return rootView;
  }

  @NonNull
  public static WithdrawalDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The conditional addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Content is checked before title, so if both are absent the message names
      // tvWithdrawalDetailContent.
      id = R.id.tvWithdrawalDetailContent;
      TextView tvWithdrawalDetailContent = (TextView) rootView.findViewById(id);
      if (tvWithdrawalDetailContent == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalDetailTitle;
      TextView tvWithdrawalDetailTitle = (TextView) rootView.findViewById(id);
      if (tvWithdrawalDetailTitle == null) {
        break missingId;
      }

      return new WithdrawalDetailItemBinding((LinearLayout) rootView, tvWithdrawalDetailContent,
          tvWithdrawalDetailTitle);
    }
    // getResourceName turns the int id into its full resource name, such as
    // package:id/tvWithdrawalDetailTitle, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
