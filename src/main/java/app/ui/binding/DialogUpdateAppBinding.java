/*
 * Binds the update dialog layout R.layout.dialog_update_app: inflate creates the tree, and bind
 * finds its ten views, including a NumberProgressBar, a MyMaxHightScrollerView and three
 * ShapeTextViews, and passes them to the private constructor. bind is the only path to an
 * instance, so each field is non-null afterwards; a missing id ends in a NullPointerException that
 * names it.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.MyMaxHightScrollerView;
import com.lorsatra.jushengke.common.view.NumberProgressBar;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a top view of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final NumberProgressBar progressbar;

  @NonNull
  public final MyMaxHightScrollerView sv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ShapeTextView tvVersion;

  private DialogUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llUpdate, @NonNull NumberProgressBar progressbar,
      @NonNull MyMaxHightScrollerView sv, @NonNull TextView tv, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTips,
      @NonNull ShapeTextView tvVersion) {
    this.rootView = rootView;
    this.iv = iv;
    this.llUpdate = llUpdate;
    this.progressbar = progressbar;
    this.sv = sv;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the dialog root is inflated detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false and attaches by hand, so the value passed to bind is the layout's root and not
    // the parent the inflater would return with true.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are searched in this order and the first null stops the search, so e.g. a layout
      // lacking both tvCancel and tvTips reports only R.id.tvCancel.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      // This id is read from a different R class than the other lookups, referenced by its full
      // name, so the layout must give the progress bar that class's id.
      id = com.lorsatra.basetools.R.id.progressbar;
      NumberProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sv;
      MyMaxHightScrollerView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      ShapeTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((LinearLayout) rootView, iv, llUpdate, progressbar, sv, tv,
          tvCancel, tvConfirm, tvContent, tvTips, tvVersion);
    }
    // Reached only through a break; getResourceName turns the saved id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
