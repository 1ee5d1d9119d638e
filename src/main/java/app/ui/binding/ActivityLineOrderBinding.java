/*
 * Wraps the inflated activity_line_order layout and holds typed references to its eight child
 * views, so callers reach them as fields instead of calling findViewById themselves. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up every required id in a
 * fixed order and then casts the root to ConstraintLayout. A missing child makes bind throw a
 * NullPointerException naming the first absent id. Once construction succeeds, every field is
 * final and non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * ViewBinding for {@code activity_line_order.xml}
 */
public final class ActivityLineOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the
   * layout's top view with its concrete type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final TextView tvLineMoney;

  @NonNull
  public final TextView tvLineNum;

  @NonNull
  public final TextView tvLineProfit;

  private ActivityLineOrderBinding(@NonNull ConstraintLayout root, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull LinearLayout ll, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvLine, @NonNull TextView tvLineMoney, @NonNull TextView tvLineNum,
      @NonNull TextView tvLineProfit) {
    this.root = root;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.ll = ll;
    this.rlLayout = rlLayout;
    this.rvLine = rvLine;
    this.tvLineMoney = tvLineMoney;
    this.tvLineNum = tvLineNum;
    this.tvLineProfit = tvLineProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root gets no layout params from
    // a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the parent supply layout params without
    // attaching the view. Attaching happens just below and only when asked, so a caller that
    // passes true with a null parent gets a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_line_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labelled block: any failed lookup breaks out with id still holding the failing id, which
    // skips the constructor. Control never falls off the end of the block, because the block ends
    // in a return.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rvLine;
      RecyclerView rvLine = rootView.findViewById(id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.tvLineMoney;
      TextView tvLineMoney = rootView.findViewById(id);
      if (tvLineMoney == null) {
        break missingId;
      }

      id = R.id.tvLineNum;
      TextView tvLineNum = rootView.findViewById(id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tvLineProfit;
      TextView tvLineProfit = rootView.findViewById(id);
      if (tvLineProfit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Binding any other root
      // view throws ClassCastException here, after all children were found.
      return new ActivityLineOrderBinding((ConstraintLayout) rootView, abBack, abTitle, ll,
          rlLayout, rvLine, tvLineMoney, tvLineNum, tvLineProfit);
    }
    // Reached only via break. getResourceName turns the numeric id into its full resource name, in
    // the form package:id/rvLine, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
