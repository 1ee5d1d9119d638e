/*
 * Wraps dialog_notification_prompt, a LinearLayout holding two ShapeTextViews and two TextViews.
 * bind checks tvCancel, tvConfirm, tvMsg and then the title, in that order, and throws for the
 * first one missing. As a result, inflate either returns a binding with every field filled or
 * fails.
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

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class NotificationPromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  /**
   * This field is bound from R.id.tv_title, so searching the XML for tvTitle finds nothing. The
   * field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView tvTitle;

  private NotificationPromptDialogBinding(@NonNull LinearLayout root,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns this layout's root. When attachToParent
    // is set, the root is added to parent by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_notification_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPromptDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new NotificationPromptDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvMsg, tvTitle);
    }
    // This line is reached only through a break, with id left at the failing lookup. For example,
    // it holds R.id.tv_title if only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
