/*
 * Inflates or wraps a scrolling home item row and exposes its banner image plus content, time and
 * title texts. bind is the single point where views are resolved: it checks the four ids in order,
 * stops at the first one not found and throws with its resource name, so every exposed field is
 * non-null. Both inflate overloads delegate to bind after inflating.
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

/** ViewBinding for {@code item_home_scroll.xml}. */
public final class ItemHomeScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBannerContent;

  @NonNull
  public final TextView tvBannerTime;

  @NonNull
  public final TextView tvBannerTitle;

  private ItemHomeScrollBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvBannerContent, @NonNull TextView tvBannerTime,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvBannerContent = tvBannerContent;
    this.tvBannerTime = tvBannerTime;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when the caller asks to attach; the manual addView
    // below does that.
    View root = inflater.inflate(R.layout.item_home_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBanner;
      // The cast throws ClassCastException if the view under this id is not an ImageView; only a
      // null result goes to the missing-id path.
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerContent;
      TextView tvBannerContent = (TextView) rootView.findViewById(id);
      if (tvBannerContent == null) {
        break missingId;
      }

      id = R.id.tvBannerTime;
      TextView tvBannerTime = (TextView) rootView.findViewById(id);
      if (tvBannerTime == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = (TextView) rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here rather than being
      // reported as a missing id.
      return new ItemHomeScrollBinding((LinearLayout) rootView, ivBanner, tvBannerContent,
          tvBannerTime, tvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
