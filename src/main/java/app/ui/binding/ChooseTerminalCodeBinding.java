/*
 * Binds a screen layout holding a search field, a refresh container around a RecyclerView, and an
 * included empty-state layout that gets its own binding. inflate builds the tree and delegates to
 * bind, which looks up children in a fixed order and throws on the first absent one, so a returned
 * instance never holds a null field. The LinearLayout root is cast only after every lookup
 * succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for layout: activity_choose_terminal_code
 */
public final class ChooseTerminalCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etSearch;

  /**
   * Wraps the included view found by the layoutEmpty ID. Its fields come from
   * EmptyLayoutBinding.bind, not from this class.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private ChooseTerminalCodeBinding(@NonNull LinearLayout root, @NonNull EditText etSearch,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.root = root;
    this.etSearch = etSearch;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseTerminalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTerminalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView call
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_terminal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTerminalCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // The included layout is found as a plain View first, so a missing include is reported by
      // this class's own error before the nested binding is attempted.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-ID error, since this cast runs only after all four lookups pass.
      return new ChooseTerminalCodeBinding((LinearLayout) rootView, etSearch, binding_layoutEmpty,
          refreshLayout, rv);
    }
    // If et_search and layoutEmpty are found but refreshLayout is not, id still holds the
    // refreshLayout value, and the message ends with <package>:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
