/*
 * Binds a fragment layout rooted at a RelativeLayout and exposes five children as fields: two
 * ImageViews, a TextView, a LinearLayout and a MyWebView. inflate builds the tree detached and
 * passes it to bind, which resolves the five ids in order and throws a NullPointerException naming
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.MyWebView;

public final class SchoolFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MyWebView webview;

  /**
   * Reached only from bind after all five lookups succeeded, so no field is null.
   */
  private SchoolFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull ImageView ivClose, @NonNull LinearLayout layout,
      @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.ivClose = ivClose;
    this.layout = layout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which bind needs; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids ab_back and ab_title map to the camelCase fields abBack and abTitle.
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

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new SchoolFragmentBinding((RelativeLayout) rootView, abBack, abTitle, ivClose, layout,
          webview);
    }
    // Example: with webview absent, the first four lookups pass, id is R.id.webview at the break,
    // and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
