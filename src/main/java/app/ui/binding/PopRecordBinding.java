/*
 * Binds pop_record, a ShapeLinearLayout root, to eight child views: a LinearLayout, an ImageView,
 * a RecyclerView, a MyMaxHightScrollerView, two ShapeTextViews and two TextViews. Either inflate
 * overload creates the tree and passes it to bind, which resolves the eight ids in declaration
 * order. The first null lookup ends binding with a NullPointerException naming that id. Otherwise
 * every field is final, non-null and points into the tree from getRoot.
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

/**
 * ViewBinding for {@code pop_record.xml}
 */
public final class PopRecordBinding implements ViewBinding {
  /**
   * Private, so the concrete ShapeLinearLayout type reaches callers only through getRoot.
   */
  @NonNull
  private final ShapeLinearLayout root;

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

  private PopRecordBinding(@NonNull ShapeLinearLayout root, @NonNull LinearLayout fragmenFragment,
      @NonNull ImageView ivOrderDialogClose, @NonNull RecyclerView rvPopOrder,
      @NonNull MyMaxHightScrollerView scrollerView, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvEndTime, @NonNull ShapeTextView tvReset, @NonNull TextView tvStartTime) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static PopRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only provides layout params. The
    // addView below attaches when requested, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labelled block acting as the single exit for all eight failure checks: breaking leaves id
    // at the failing lookup.
    missingId: {
      id = R.id.fragmenFragment;
      LinearLayout fragmenFragment = rootView.findViewById(id);
      if (fragmenFragment == null) {
        break missingId;
      }

      // The resource id uses underscores and mixed case, while the field holding the view is
      // ivOrderDialogClose, which is the name callers see.
      id = R.id.iv_Order_dialog_Close;
      ImageView ivOrderDialogClose = rootView.findViewById(id);
      if (ivOrderDialogClose == null) {
        break missingId;
      }

      id = R.id.rvPopOrder;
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

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvReset;
      ShapeTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed. A root that is not a ShapeLinearLayout throws
      // ClassCastException.
      return new PopRecordBinding((ShapeLinearLayout) rootView, fragmenFragment,
          ivOrderDialogClose, rvPopOrder, scrollerView, tvConfirm, tvEndTime, tvReset, tvStartTime);
    }
    // For example, if tvConfirm is absent, id still holds R.id.tvConfirm here, and the message
    // ends with its full resource name in the form package:id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
