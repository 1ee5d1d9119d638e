/*
 * Binds the main screen layout, rooted at a DrawerLayout, to typed references for four tabs and a
 * FrameLayout content area. Each tab is three views: an ImageView, a LinearLayout and a TextView,
 * held as tabNImg, tabNLayout and tabNTv for N from 1 to 4. inflate builds the tree from
 * R.layout.activity_main and passes it to bind. bind resolves all thirteen child ids in a fixed
 * order and throws on the first missing one, so callers only see a fully populated binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  /**
   * Refers to the same DrawerLayout object as root, since both come from rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView tab1Img;

  @NonNull
  public final LinearLayout tab1Layout;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final ImageView tab2Img;

  @NonNull
  public final LinearLayout tab2Layout;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final ImageView tab3Img;

  @NonNull
  public final LinearLayout tab3Layout;

  @NonNull
  public final TextView tab3Tv;

  @NonNull
  public final ImageView tab4Img;

  @NonNull
  public final LinearLayout tab4Layout;

  @NonNull
  public final TextView tab4Tv;

  @NonNull
  public final FrameLayout tabContent;

  /**
   * Private, so instances only come from bind after every lookup has passed its null check.
   */
  private ActivityMainBinding(@NonNull DrawerLayout root, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView tab1Img, @NonNull LinearLayout tab1Layout, @NonNull TextView tab1Tv,
      @NonNull ImageView tab2Img, @NonNull LinearLayout tab2Layout, @NonNull TextView tab2Tv,
      @NonNull ImageView tab3Img, @NonNull LinearLayout tab3Layout, @NonNull TextView tab3Tv,
      @NonNull ImageView tab4Img, @NonNull LinearLayout tab4Layout, @NonNull TextView tab4Tv,
      @NonNull FrameLayout tabContent) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.tab1Img = tab1Img;
    this.tab1Layout = tab1Layout;
    this.tab1Tv = tab1Tv;
    this.tab2Img = tab2Img;
    this.tab2Layout = tab2Layout;
    this.tab2Tv = tab2Tv;
    this.tab3Img = tab3Img;
    this.tab3Layout = tab3Layout;
    this.tab3Tv = tab3Tv;
    this.tab4Img = tab4Img;
    this.tab4Layout = tab4Layout;
    this.tab4Tv = tab4Tv;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here a given parent only shapes the layout params; the view is added to it below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The root is the drawer itself, so it needs no lookup or null check; a root of any other
      // type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Order decides which id is reported: if tab1Img and tab3Tv were both absent, the message
      // names tab1Img, because the first failure breaks out.
      id = R.id.tab1Img;
      ImageView tab1Img = rootView.findViewById(id);
      if (tab1Img == null) {
        break missingId;
      }

      id = R.id.tab1Layout;
      LinearLayout tab1Layout = rootView.findViewById(id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab1Tv;
      TextView tab1Tv = rootView.findViewById(id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab2Img;
      ImageView tab2Img = rootView.findViewById(id);
      if (tab2Img == null) {
        break missingId;
      }

      id = R.id.tab2Layout;
      LinearLayout tab2Layout = rootView.findViewById(id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.tab2Tv;
      TextView tab2Tv = rootView.findViewById(id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.tab3Img;
      ImageView tab3Img = rootView.findViewById(id);
      if (tab3Img == null) {
        break missingId;
      }

      id = R.id.tab3Layout;
      LinearLayout tab3Layout = rootView.findViewById(id);
      if (tab3Layout == null) {
        break missingId;
      }

      id = R.id.tab3Tv;
      TextView tab3Tv = rootView.findViewById(id);
      if (tab3Tv == null) {
        break missingId;
      }

      id = R.id.tab4Img;
      ImageView tab4Img = rootView.findViewById(id);
      if (tab4Img == null) {
        break missingId;
      }

      id = R.id.tab4Layout;
      LinearLayout tab4Layout = rootView.findViewById(id);
      if (tab4Layout == null) {
        break missingId;
      }

      id = R.id.tab4Tv;
      TextView tab4Tv = rootView.findViewById(id);
      if (tab4Tv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all thirteen children were found.
      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, tab1Img, tab1Layout,
          tab1Tv, tab2Img, tab2Layout, tab2Tv, tab3Img, tab3Layout, tab3Tv, tab4Img, tab4Layout,
          tab4Tv, tabContent);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
