/*
 * Binds the R.layout.item_mine_message_type layout, a LinearLayout root holding an icon and a
 * type-name text. The root doubles as the layoutMessageType field, so bind looks up only two views
 * by ID. bind throws with the ID of the first one absent.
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

public final class MessageTypeItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutMessageType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Both rootView and layoutMessageType receive the same LinearLayout object, so the two
   * references are interchangeable.
   */
  private MessageTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutMessageType, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutMessageType = layoutMessageType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and it is attached afterwards only
   * when attachToParent is true.
   */
  @NonNull
  public static MessageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTypeItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root itself, not found by ID, so it has no null check and its ID can never
      // appear in the exception message. The cast fails with ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout layoutMessageType = (LinearLayout) rootView;

      // If iv_icon was found but this lookup fails, the exception names tvTypeName.
      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new MessageTypeItemBinding((LinearLayout) rootView, ivIcon, layoutMessageType,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
