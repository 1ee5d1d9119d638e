/*
 * Binds a screen under a ConstraintLayout root. The layout has a title row with back, title,
 * filter and search views, an additional image iv, a SlidingTabLayout and a ViewPager. inflate
 * builds the tree and hands it to bind, which looks up eight children in a fixed order and throws
 * a NullPointerException naming the first missing ID. Every child is found directly under the
 * root, with no nested binding involved.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.SlidingTabLayout;

/**
 * Binding class for layout: activity_my_order
 */
public final class MyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOrderFilter;

  @NonNull
  public final ImageView ivOrderSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Tabs and pager are only found and stored here. Connecting them is left to whatever code uses
   * this binding.
   */
  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it arrives.
   */
  private MyOrderBinding(@NonNull ConstraintLayout root, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull ImageView iv, @NonNull ImageView ivOrderFilter,
      @NonNull ImageView ivOrderSearch, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout stl, @NonNull ViewPager viewPager) {
    this.root = root;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.iv = iv;
    this.ivOrderFilter = ivOrderFilter;
    this.ivOrderSearch = ivOrderSearch;
    this.rlTitle = rlTitle;
    this.stl = stl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToParent set to true with a null
    // parent fails at the following addView.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, from ab_back through viewPager. If ab_back is present but
      // ab_title is not, the search stops there and later views are not checked.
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

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivOrderFilter;
      ImageView ivOrderFilter = rootView.findViewById(id);
      if (ivOrderFilter == null) {
        break missingId;
      }

      id = R.id.ivOrderSearch;
      ImageView ivOrderSearch = rootView.findViewById(id);
      if (ivOrderSearch == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, and only
      // once all eight children exist.
      return new MyOrderBinding((ConstraintLayout) rootView, abBack, abTitle, iv, ivOrderFilter,
          ivOrderSearch, rlTitle, stl, viewPager);
    }
    // Only reached through a break, so id always holds a lookup that returned null; for example, a
    // missing viewPager yields a message ending in <package>:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
