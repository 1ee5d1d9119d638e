/*
 * Binds the messages fragment layout: a FrameLayout root holding a refresh layout, a RecyclerView
 * for messages and an included empty-state layout. bind looks up each id in order, stops at the
 * first missing one and throws with that id's name. Otherwise it returns a binding whose emptyView
 * field holds an EmptyLayoutBinding built from the included layout rather than the bare view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessagesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  private MessagesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayoutBinding emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls attaching on its own. Passing false here keeps the inflater from
    // adding the root, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_mine_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      // Fetched as a plain View because it is the root of an included layout; its children are
      // resolved by EmptyLayoutBinding.bind below.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is created before refreshLayout and rvMessage are looked up, so any
      // exception it throws comes before theirs.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = (RecyclerView) rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      return new MessagesFragmentBinding((FrameLayout) rootView, binding_emptyView, refreshLayout,
          rvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
