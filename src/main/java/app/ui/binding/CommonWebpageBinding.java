/*
 * Gives typed access to the views of the app_common_webpage layout, whose root is a RelativeLayout
 * holding nine required child views, one of them a MyWebView. Both inflate overloads end in bind.
 * bind finds each child by id under the root and passes all of them to the private constructor, so
 * every field of a returned instance is non-null. If any child is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled binding.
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

public final class CommonWebpageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final ImageView abBack1;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final TextView abTitle1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final LinearLayout layoutWeb;

  @NonNull
  public final LinearLayout layoutWeb1;

  @NonNull
  public final MyWebView webview;

  /**
   * Private, so instances are built only by bind after all nine lookups have succeeded; it stores
   * references and checks nothing itself. Four parameters are ImageView and two are TextView, so
   * swapping two of the same type between bind's call and this list still compiles but binds the
   * wrong fields.
   */
  private CommonWebpageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView abBack,
      @NonNull ImageView abBack1, @NonNull TextView abTitle, @NonNull TextView abTitle1,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose1, @NonNull LinearLayout layoutWeb,
      @NonNull LinearLayout layoutWeb1, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abBack1 = abBack1;
    this.abTitle = abTitle;
    this.abTitle1 = abTitle1;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.layoutWeb = layoutWeb;
    this.layoutWeb1 = layoutWeb1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without a container's layout params and is left
   * detached; the caller attaches getRoot() itself.
   */
  @NonNull
  public static CommonWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout root rather than the parent;
    // a given parent still supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.app_common_webpage, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below the block, leaving id set to the first id not
    // found. With both ab_title and webview absent, only ab_title is named, because the search
    // stops there.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_back1;
      ImageView abBack1 = rootView.findViewById(id);
      if (abBack1 == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.ab_title1;
      TextView abTitle1 = rootView.findViewById(id);
      if (abTitle1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivClose1;
      ImageView ivClose1 = rootView.findViewById(id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.layoutWeb;
      LinearLayout layoutWeb = rootView.findViewById(id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.layoutWeb1;
      LinearLayout layoutWeb1 = rootView.findViewById(id);
      if (layoutWeb1 == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type fails here
      // with ClassCastException, even after every lookup has passed.
      return new CommonWebpageBinding((RelativeLayout) rootView, abBack, abBack1, abTitle, abTitle1,
          ivClose, ivClose1, layoutWeb, layoutWeb1, webview);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
