/*
 * Inflates or wraps an order detail screen and exposes a list, a countdown text, a copy button and
 * text views for address, amounts, fee, payment type, status, time and order identifier. Both
 * inflate overloads pass the inflated tree to bind, which resolves thirteen children by id in a
 * fixed order and fails fast on the first absent one, throwing a NullPointerException that names
 * it. A successful bind is the only way to construct the binding, so every public field is
 * non-null once an instance exists. The root must be a LinearLayout.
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

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/** ViewBinding for {@code activity_my_order_detail.xml}. */
public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ShapeTextView tvCountDownTimer;

  @NonNull
  public final TextView tvOrderDetailAddress;

  @NonNull
  public final TextView tvOrderDetailAmount;

  @NonNull
  public final ShapeTextView tvOrderDetailCopy;

  @NonNull
  public final TextView tvOrderDetailFee;

  @NonNull
  public final TextView tvOrderDetailFullAddress;

  @NonNull
  public final TextView tvOrderDetailMoney;

  @NonNull
  public final TextView tvOrderDetailPayType;

  @NonNull
  public final TextView tvOrderDetailStatue;

  @NonNull
  public final TextView tvOrderDetailTime;

  @NonNull
  public final TextView tvOrderDetailUuid;

  private OrderDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tv, @NonNull ShapeTextView tvCountDownTimer,
      @NonNull TextView tvOrderDetailAddress, @NonNull TextView tvOrderDetailAmount,
      @NonNull ShapeTextView tvOrderDetailCopy, @NonNull TextView tvOrderDetailFee,
      @NonNull TextView tvOrderDetailFullAddress, @NonNull TextView tvOrderDetailMoney,
      @NonNull TextView tvOrderDetailPayType, @NonNull TextView tvOrderDetailStatue,
      @NonNull TextView tvOrderDetailTime, @NonNull TextView tvOrderDetailUuid) {
    this.rootView = rootView;
    this.rv = rv;
    this.tv = tv;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvOrderDetailAddress = tvOrderDetailAddress;
    this.tvOrderDetailAmount = tvOrderDetailAmount;
    this.tvOrderDetailCopy = tvOrderDetailCopy;
    this.tvOrderDetailFee = tvOrderDetailFee;
    this.tvOrderDetailFullAddress = tvOrderDetailFullAddress;
    this.tvOrderDetailMoney = tvOrderDetailMoney;
    this.tvOrderDetailPayType = tvOrderDetailPayType;
    this.tvOrderDetailStatue = tvOrderDetailStatue;
    this.tvOrderDetailTime = tvOrderDetailTime;
    this.tvOrderDetailUuid = tvOrderDetailUuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a single code path in bind handles both attached and detached
    // trees; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first, starting
    // with rv, is reported; later ones are never searched.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCountDownTimer;
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root, not only as direct children.
      ShapeTextView tvCountDownTimer = (ShapeTextView) rootView.findViewById(id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailAddress;
      TextView tvOrderDetailAddress = (TextView) rootView.findViewById(id);
      if (tvOrderDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailAmount;
      TextView tvOrderDetailAmount = (TextView) rootView.findViewById(id);
      if (tvOrderDetailAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailCopy;
      ShapeTextView tvOrderDetailCopy = (ShapeTextView) rootView.findViewById(id);
      if (tvOrderDetailCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailFee;
      TextView tvOrderDetailFee = (TextView) rootView.findViewById(id);
      if (tvOrderDetailFee == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailFullAddress;
      TextView tvOrderDetailFullAddress = (TextView) rootView.findViewById(id);
      if (tvOrderDetailFullAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailMoney;
      TextView tvOrderDetailMoney = (TextView) rootView.findViewById(id);
      if (tvOrderDetailMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailPayType;
      TextView tvOrderDetailPayType = (TextView) rootView.findViewById(id);
      if (tvOrderDetailPayType == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailStatue;
      TextView tvOrderDetailStatue = (TextView) rootView.findViewById(id);
      if (tvOrderDetailStatue == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailTime;
      TextView tvOrderDetailTime = (TextView) rootView.findViewById(id);
      if (tvOrderDetailTime == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailUuid;
      TextView tvOrderDetailUuid = (TextView) rootView.findViewById(id);
      if (tvOrderDetailUuid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // surfaces here as ClassCastException rather than as a missing id.
      return new OrderDetailBinding((LinearLayout) rootView, rv, tv, tvCountDownTimer,
          tvOrderDetailAddress, tvOrderDetailAmount, tvOrderDetailCopy, tvOrderDetailFee,
          tvOrderDetailFullAddress, tvOrderDetailMoney, tvOrderDetailPayType, tvOrderDetailStatue,
          tvOrderDetailTime, tvOrderDetailUuid);
    }
    // Example: if tvOrderDetailFee is the first absent view, id holds R.id.tvOrderDetailFee here
    // and the message ends in "id/tvOrderDetailFee".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
