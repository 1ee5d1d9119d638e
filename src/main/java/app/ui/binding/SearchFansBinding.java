/*
 * Ties the activity_search_fans layout to typed fields: search input, back icon, an included
 * empty-state layout, a search bar container, a refresh layout and a list. inflate builds the
 * views and passes the root to bind. bind searches for the children in alphabetical order of their
 * ids and fails on the first one absent. The included layoutEmpty view is wrapped in its own
 * EmptyLayoutBinding before the remaining lookups run. All references are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds {@code activity_search_fans.xml}.
 */
public final class SearchFansBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as a LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llSearch;

    /** Binding of the included {@code layoutEmpty} view. */
    @NonNull
    public final EmptyLayoutBinding layoutEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSearch;

    /**
     * The parameter order (etSearch before ivBack, layoutEmpty before llSearch) differs from the
     * field declaration order. bind passes its arguments in this parameter order.
     */
    private SearchFansBinding(@NonNull LinearLayout rootLayout,
                              @NonNull EditText etSearch,
                              @NonNull ImageView ivBack,
                              @NonNull EmptyLayoutBinding layoutEmpty,
                              @NonNull LinearLayout llSearch,
                              @NonNull SmartRefreshLayout refreshLayout,
                              @NonNull RecyclerView rvSearch) {
        this.rootLayout = rootLayout;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.llSearch = llSearch;
        this.refreshLayout = refreshLayout;
        this.rvSearch = rvSearch;
    }

    @NonNull
    public static SearchFansBinding bind(@NonNull View view) {
        // The etSearch id is taken through R.id, so it stays current when resource ids are renumbered.
        int id = R.id.etSearch;
        EditText etSearch = view.findViewById(R.id.etSearch);
        if (etSearch != null) {
            id = R.id.ivBack;
            ImageView ivBack = view.findViewById(R.id.ivBack);
            if (ivBack != null) {
                id = R.id.layoutEmpty;
                // The included view is fetched as a plain View, because only EmptyLayoutBinding
                // knows its inner structure.
                View layoutEmptyView = view.findViewById(R.id.layoutEmpty);
                if (layoutEmptyView != null) {
                    // This wrapping runs before llSearch, refreshLayout and rvSearch are searched,
                    // so whatever EmptyLayoutBinding.bind does with the included view happens
                    // first.
                    EmptyLayoutBinding layoutEmpty = EmptyLayoutBinding.bind(layoutEmptyView);
                    id = R.id.llSearch;
                    LinearLayout llSearch = view.findViewById(R.id.llSearch);
                    if (llSearch != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
                        if (refreshLayout != null) {
                            id = R.id.rvSearch;
                            RecyclerView rvSearch = view.findViewById(R.id.rvSearch);
                            if (rvSearch != null) {
                                // Reached only when all six lookups succeeded. The root must be a
                                // LinearLayout, or the cast throws ClassCastException.
                                return new SearchFansBinding((LinearLayout) view, etSearch, ivBack,
                                        layoutEmpty, llSearch, refreshLayout, rvSearch);
                            }
                        }
                    }
                }
            }
        }
        // id names the first view not found. For example, if llSearch is absent, id is
        // R.id.llSearch and refreshLayout and rvSearch are never searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFansBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent provides layout params while attach stays false. A true attachToParent calls
        // addView on parent, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_search_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
