/*
 * Wraps the activity_un_line_order layout in an object with one final field for each of its eight
 * looked-up children. Both inflate overloads inflate the layout and then call bind; bind can also
 * wrap a tree that was inflated elsewhere. bind checks the ids in declaration order and throws a
 * NullPointerException naming the first id it can't find, so the fields are never null.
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

import com.lorsatra.jushengke.R;

public final class ActivityUnLineOrderBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's root, which bind casts to ConstraintLayout once every child has been found; any
   * other root type makes that cast throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvUnLine;

  @NonNull
  public final TextView tvUnLineNum;

  @NonNull
  public final TextView tvUnLineProfit;

  @NonNull
  public final TextView tvUnLineShopNum;

  /**
   * Kept private so that only bind, after all its null checks, can create an instance.
   */
  private ActivityUnLineOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull LinearLayout ll, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvUnLine, @NonNull TextView tvUnLineNum,
      @NonNull TextView tvUnLineProfit, @NonNull TextView tvUnLineShopNum) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.ll = ll;
    this.rlLayout = rlLayout;
    this.rvUnLine = rvUnLine;
    this.tvUnLineNum = tvUnLineNum;
    this.tvUnLineProfit = tvUnLineProfit;
    this.tvUnLineShopNum = tvUnLineShopNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnLineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, nothing attached, and the root keeps no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnLineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so its layout params match the
    // parent's type, and the addView below attaches it once. attachToParent true with a null
    // parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_un_line_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnLineOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break anywhere in this block jumps past the return to the throw, with id still set to the
    // id of the lookup that failed.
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

      id = R.id.rvUnLine;
      RecyclerView rvUnLine = rootView.findViewById(id);
      if (rvUnLine == null) {
        break missingId;
      }

      id = R.id.tvUnLineNum;
      TextView tvUnLineNum = rootView.findViewById(id);
      if (tvUnLineNum == null) {
        break missingId;
      }

      id = R.id.tvUnLineProfit;
      TextView tvUnLineProfit = rootView.findViewById(id);
      if (tvUnLineProfit == null) {
        break missingId;
      }

      id = R.id.tvUnLineShopNum;
      TextView tvUnLineShopNum = rootView.findViewById(id);
      if (tvUnLineShopNum == null) {
        break missingId;
      }

      // Runs only after all eight lookups have found their views.
      return new ActivityUnLineOrderBinding((ConstraintLayout) rootView, abBack, abTitle, ll,
          rlLayout, rvUnLine, tvUnLineNum, tvUnLineProfit, tvUnLineShopNum);
    }
    // Example: with tvUnLineProfit missing, the six earlier checks pass, id equals
    // R.id.tvUnLineProfit, and the message names that resource; tvUnLineShopNum is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
