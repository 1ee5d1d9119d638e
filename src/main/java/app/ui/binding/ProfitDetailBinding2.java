/*
 * Binds activity_profit_detail_new, a LinearLayout root holding a SlidingTabLayout, a ViewPager
 * and a ViewSwitcher, to typed fields. inflate creates the tree and hands it to bind. bind
 * resolves the three ids in order and throws on the first missing one, so every field of a built
 * binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.SlidingTabLayout;

public final class ProfitDetailBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewSwitcher vs;

  private ProfitDetailBinding2(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout stl,
      @NonNull ViewPager viewPager, @NonNull ViewSwitcher vs) {
    this.rootView = rootView;
    this.stl = stl;
    this.viewPager = viewPager;
    this.vs = vs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens below when asked. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profit_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitDetailBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.stl;
      SlidingTabLayout stl = (SlidingTabLayout) rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vs;
      ViewSwitcher vs = (ViewSwitcher) rootView.findViewById(id);
      if (vs == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ProfitDetailBinding2((LinearLayout) rootView, stl, viewPager, vs);
    }
    // Converts the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
