/*
 * Binds activity_shop, a LinearLayout root with a SlidingTabLayout, a ViewPager and a
 * ViewSwitcher, into three final fields. inflate builds the tree, attaches it only on request, and
 * passes it to bind, which finds stl, viewPager and vs in order. A missing child raises a
 * NullPointerException naming it. The class only exposes the views and does not connect the tabs
 * to the pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.SlidingTabLayout;

/**
 * ViewBinding for {@code activity_shop.xml}
 */
public final class ShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewSwitcher vs;

  private ShopBinding(@NonNull LinearLayout root, @NonNull SlidingTabLayout stl,
      @NonNull ViewPager viewPager, @NonNull ViewSwitcher vs) {
    this.root = root;
    this.stl = stl;
    this.viewPager = viewPager;
    this.vs = vs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false means parent only lends layout params. addView below attaches when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out leaving id on that view; for example, a missing viewPager skips the
    // vs lookup and reports viewPager.
    missingId: {
      id = R.id.stl;
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vs;
      ViewSwitcher vs = rootView.findViewById(id);
      if (vs == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ShopBinding((LinearLayout) rootView, stl, viewPager, vs);
    }
    // Converts the kept id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
