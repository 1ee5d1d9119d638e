/*
 * Wraps one inflated list-row layout and holds direct references to its root LinearLayout and
 * three child views, so callers read fields instead of repeating findViewById. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves each child by id and
 * either returns a fully populated binding or throws, so a binding is never built with a missing
 * child.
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

public final class ChooseTerminalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDeviceNum;

  /**
   * Private, so the only way to get an instance is through bind, after all three lookups
   * succeeded.
   */
  private ChooseTerminalItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull ImageView ivCheck, @NonNull TextView tvDeviceNum) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivCheck = ivCheck;
    this.tvDeviceNum = tvDeviceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTerminalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, while the parent, if any,
    // still supplies layout params; passing true would return the parent instead, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.adapter_choose_terminal, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly and would
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTerminalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.itemView;
      LinearLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDeviceNum;
      TextView tvDeviceNum = rootView.findViewById(id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element is another type
      // fails here with ClassCastException.
      return new ChooseTerminalItemBinding((LinearLayout) rootView, itemView, ivCheck, tvDeviceNum);
    }
    // For example, if ivCheck is absent, id still holds R.id.ivCheck at the break, and the message
    // ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
