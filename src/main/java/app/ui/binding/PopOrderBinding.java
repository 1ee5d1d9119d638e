/*
 * Binds a popup layout rooted at a ShapeLinearLayout and exposes eight children as fields, among
 * them a RecyclerView, two ShapeTextViews and two TextViews. inflate creates the tree detached,
 * optionally attaches it, and calls bind. bind resolves the eight ids in sequence and throws a
 * NullPointerException naming the first absent one. Several ids here use snake_case names while
 * the matching fields are camelCase, so a field's name is not always its id's name.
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
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.MyMaxHightScrollerView;

public final class PopOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout fragmenFragment;

  @NonNull
  public final ImageView ivOrderDialogClose;

  @NonNull
  public final RecyclerView rvPopOrder;

  @NonNull
  public final MyMaxHightScrollerView scrollerView;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private PopOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout fragmenFragment, @NonNull ImageView ivOrderDialogClose,
      @NonNull RecyclerView rvPopOrder, @NonNull MyMaxHightScrollerView scrollerView,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvEndTime, @NonNull ShapeTextView tvReset,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.fragmenFragment = fragmenFragment;
    this.ivOrderDialogClose = ivOrderDialogClose;
    this.rvPopOrder = rvPopOrder;
    this.scrollerView = scrollerView;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the layout root itself; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.pop_order, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Field fragmenFragment is read from id fragmen_fragment; the id constant and the field are
      // separate names, so renaming one does not rename the other.
      id = R.id.fragmen_fragment;
      LinearLayout fragmenFragment = rootView.findViewById(id);
      if (fragmenFragment == null) {
        break missingId;
      }

      id = R.id.ivOrderDialogClose;
      ImageView ivOrderDialogClose = rootView.findViewById(id);
      if (ivOrderDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_pop_order;
      RecyclerView rvPopOrder = rootView.findViewById(id);
      if (rvPopOrder == null) {
        break missingId;
      }

      id = R.id.scrollerView;
      MyMaxHightScrollerView scrollerView = rootView.findViewById(id);
      if (scrollerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The time fields come from ids tv_endTime and tv_startTime, and the end field is checked
      // before the start field because lookups follow this fixed order.
      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ShapeTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root element and throws ClassCastException
      // otherwise.
      return new PopOrderBinding((ShapeLinearLayout) rootView, fragmenFragment, ivOrderDialogClose,
          rvPopOrder, scrollerView, tvConfirm, tvEndTime, tvReset, tvStartTime);
    }
    // Example: if tv_reset is missing, six lookups succeed, id holds R.id.tv_reset, and that
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
