/*
 * Binds fragment_today, a LinearLayout whose only required child is the RecyclerView rvToday.
 * inflate builds the layout and bind checks rvToday before creating the binding, so rvToday is
 * never null on a returned instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class TodayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvToday;

  private TodayFragmentBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvToday) {
    this.root = root;
    this.rvToday = rvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container passed here only supplies layout params. The root is added to it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvToday;
      RecyclerView rvToday = rootView.findViewById(id);
      if (rvToday == null) {
        break missingId;
      }

      // No other ids are checked, so other views in fragment_today do not affect binding.
      return new TodayFragmentBinding((LinearLayout) rootView, rvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of rvToday, the only id that can be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
