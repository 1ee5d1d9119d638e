/*
 * Binds a screen under a RelativeLayout root. The layout has a title row with back, title, filter
 * and search views, a background view, a SlidingTabLayout and a ViewPager. inflate builds the tree
 * and defers to bind, which resolves eight children in a fixed order and stops at the first
 * missing one. The back and title views are found directly by ID here rather than through a nested
 * AppCommonActionbarBinding, even though the IDs match.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.SlidingTabLayout;

/**
 * Binding class for layout: activity_my_js_order
 */
public final class MyJsOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ImageView ivOrderFilter;

  @NonNull
  public final ImageView ivOrderSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * stl and viewPager are held as separate references. bind only finds them, so any link between
   * the tabs and the pager is made by callers.
   */
  @NonNull
  public final SlidingTabLayout stl;

  /**
   * Typed only as View, so callers need a cast to use any subtype methods.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager viewPager;

  private MyJsOrderBinding(@NonNull RelativeLayout root, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull ImageView ivOrderFilter, @NonNull ImageView ivOrderSearch,
      @NonNull RelativeLayout rlTitle, @NonNull SlidingTabLayout stl, @NonNull View viewBg,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.ivOrderFilter = ivOrderFilter;
    this.ivOrderSearch = ivOrderSearch;
    this.rlTitle = rlTitle;
    this.stl = stl;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyJsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyJsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A true attachToParent requires a non-null parent, because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.activity_my_js_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyJsOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID an error names when several are missing. With both
      // ab_back and stl absent, the message reports ab_back and stl is never searched.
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

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all eight lookups succeed, so a
      // root of another type throws ClassCastException here.
      return new MyJsOrderBinding((RelativeLayout) rootView, abBack, abTitle, ivOrderFilter,
          ivOrderSearch, rlTitle, stl, viewBg, viewPager);
    }
    // id holds the last ID looked up before the break, which is the first missing one in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
