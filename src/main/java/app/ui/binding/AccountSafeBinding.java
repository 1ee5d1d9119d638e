/*
 * Gives typed access to the views of the activity_account_safe layout. inflate builds the tree and
 * hands its root to bind, which finds three RelativeLayout children by id and passes them, with
 * the root cast to LinearLayout, to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class AccountSafeBinding implements ViewBinding {
  /**
   * The top view of the tree, which callers read through getRoot; bind casts it to LinearLayout,
   * so a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final RelativeLayout rlUpdatePhone;

  @NonNull
  public final RelativeLayout rlUpdatePwd;

  private AccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCancellation, @NonNull RelativeLayout rlUpdatePhone,
      @NonNull RelativeLayout rlUpdatePwd) {
    this.rootView = rootView;
    this.rlCancellation = rlCancellation;
    this.rlUpdatePhone = rlUpdatePhone;
    this.rlUpdatePwd = rlUpdatePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so bind receives the new tree itself rather than the
    // parent. A given parent still supplies layout params. attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rlCancellation;
      RelativeLayout rlCancellation = rootView.findViewById(id);
      if (rlCancellation == null) {
        break missingId;
      }

      id = R.id.rlUpdatePhone;
      RelativeLayout rlUpdatePhone = rootView.findViewById(id);
      if (rlUpdatePhone == null) {
        break missingId;
      }

      id = R.id.rlUpdatePwd;
      RelativeLayout rlUpdatePwd = rootView.findViewById(id);
      if (rlUpdatePwd == null) {
        break missingId;
      }

      return new AccountSafeBinding((LinearLayout) rootView, rlCancellation, rlUpdatePhone,
          rlUpdatePwd);
    }
    // Reached only after a break. getResourceName turns the int id into a package:id/name string,
    // so a missing rlUpdatePhone gives a message ending in id/rlUpdatePhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
