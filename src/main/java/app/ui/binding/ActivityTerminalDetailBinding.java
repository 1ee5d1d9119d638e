/*
 * Gives typed access to a terminal-detail screen: two shape-styled sections, two
 * NoTouchRecyclerView lists, and six text views for dates, status, device number and user fields.
 * inflate produces the view tree and routes it through bind. bind resolves the ten children in a
 * fixed order and returns an instance only when all of them exist; otherwise it throws, naming the
 * first absent id. Callers use the public final fields directly and use getRoot for the tree
 * itself.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.NoTouchRecyclerView;

/**
 * Binding EN: Binding class used to hold references to views in the layout file `activity_terminal_detail.xml`.
 * Binding CN: 绑定类，用于持有 `activity_terminal_detail.xml` 布局文件中视图的引用。
 */
public final class ActivityTerminalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llCashBack;

  @NonNull
  public final ShapeLinearLayout llTransactionMoney;

  /**
   * Typed as NoTouchRecyclerView rather than RecyclerView, so the layout must use that class or a
   * subclass under these ids.
   */
  @NonNull
  public final NoTouchRecyclerView rvCashBack;

  @NonNull
  public final NoTouchRecyclerView rvTransactionMoney;

  @NonNull
  public final TextView tvActiveDate;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvCashBackTime;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  private ActivityTerminalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llCashBack, @NonNull ShapeLinearLayout llTransactionMoney,
      @NonNull NoTouchRecyclerView rvCashBack, @NonNull NoTouchRecyclerView rvTransactionMoney,
      @NonNull TextView tvActiveDate, @NonNull TextView tvBindStatus,
      @NonNull TextView tvCashBackTime, @NonNull TextView tvDeviceNum,
      @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.llCashBack = llCashBack;
    this.llTransactionMoney = llTransactionMoney;
    this.rvCashBack = rvCashBack;
    this.rvTransactionMoney = rvTransactionMoney;
    this.tvActiveDate = tvActiveDate;
    this.tvBindStatus = tvBindStatus;
    this.tvCashBackTime = tvCashBackTime;
    this.tvDeviceNum = tvDeviceNum;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves the root's layout parameters; attaching is done
    // manually below.
    View root = inflater.inflate(R.layout.activity_terminal_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llCashBack;
      // findViewById is generic, so the implicit cast to ShapeLinearLayout happens here; a view of
      // another type under this id throws ClassCastException rather than breaking out.
      ShapeLinearLayout llCashBack = rootView.findViewById(id);
      if (llCashBack == null) {
        break missingId;
      }

      id = R.id.llTransactionMoney;
      ShapeLinearLayout llTransactionMoney = rootView.findViewById(id);
      if (llTransactionMoney == null) {
        break missingId;
      }

      id = R.id.rvCashBack;
      NoTouchRecyclerView rvCashBack = rootView.findViewById(id);
      if (rvCashBack == null) {
        break missingId;
      }

      id = R.id.rvTransactionMoney;
      NoTouchRecyclerView rvTransactionMoney = rootView.findViewById(id);
      if (rvTransactionMoney == null) {
        break missingId;
      }

      id = R.id.tvActiveDate;
      TextView tvActiveDate = rootView.findViewById(id);
      if (tvActiveDate == null) {
        break missingId;
      }

      // Resource ids from here on use underscore names such as tv_bindStatus, while the fields use
      // camel case; the error message reports the underscore name.
      id = R.id.tv_bindStatus;
      TextView tvBindStatus = rootView.findViewById(id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_cashBackTime;
      TextView tvCashBackTime = rootView.findViewById(id);
      if (tvCashBackTime == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = rootView.findViewById(id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_userType;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, and six of them are TextViews, so a
      // swap still compiles but wires the wrong field.
      return new ActivityTerminalDetailBinding((LinearLayout) rootView, llCashBack,
          llTransactionMoney, rvCashBack, rvTransactionMoney, tvActiveDate, tvBindStatus,
          tvCashBackTime, tvDeviceNum, tvUserName, tvUserType);
    }
    // Example: if tvActiveDate exists but tv_bindStatus does not, id is R.id.tv_bindStatus when
    // the break fires, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
