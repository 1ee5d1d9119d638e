/*
 * Binds a LinearLayout-rooted item layout and exposes an ImageView and three TextViews as fields.
 * inflate creates the view tree and always finishes in bind. bind looks up ivPushMsgSwitch,
 * tvPushMsgContent, tvPushMsgSwitch and tvPushMsgTitle in that order, then either builds the
 * binding or throws with the first id it could not find.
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

import com.lorsatra.jushengke.R;

/**
 * 消息 item
 */
public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPushMsgSwitch;

  @NonNull
  public final TextView tvPushMsgContent;

  @NonNull
  public final TextView tvPushMsgSwitch;

  @NonNull
  public final TextView tvPushMsgTitle;

  /**
   * Reached only from bind after every lookup has succeeded, which is what keeps the four public
   * fields non-null.
   */
  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPushMsgSwitch,
      @NonNull TextView tvPushMsgContent, @NonNull TextView tvPushMsgSwitch,
      @NonNull TextView tvPushMsgTitle) {
    this.rootView = rootView;
    this.ivPushMsgSwitch = ivPushMsgSwitch;
    this.tvPushMsgContent = tvPushMsgContent;
    this.tvPushMsgSwitch = tvPushMsgSwitch;
    this.tvPushMsgTitle = tvPushMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is appended to parent's children through
    // addView. With it false, the root is returned detached, and the caller must add it to a
    // container.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPushMsgSwitch;
      // findViewById searches the root and all its descendants, so the first view with this id
      // anywhere in the item is taken.
      ImageView ivPushMsgSwitch = (ImageView) rootView.findViewById(id);
      if (ivPushMsgSwitch == null) {
        break missingId;
      }

      id = R.id.tvPushMsgContent;
      TextView tvPushMsgContent = (TextView) rootView.findViewById(id);
      if (tvPushMsgContent == null) {
        break missingId;
      }

      id = R.id.tvPushMsgSwitch;
      TextView tvPushMsgSwitch = (TextView) rootView.findViewById(id);
      if (tvPushMsgSwitch == null) {
        break missingId;
      }

      id = R.id.tvPushMsgTitle;
      TextView tvPushMsgTitle = (TextView) rootView.findViewById(id);
      if (tvPushMsgTitle == null) {
        break missingId;
      }

      return new ItemNoticeBinding((LinearLayout) rootView, ivPushMsgSwitch, tvPushMsgContent,
          tvPushMsgSwitch, tvPushMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
