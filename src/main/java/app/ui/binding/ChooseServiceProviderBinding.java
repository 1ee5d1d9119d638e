/*
 * Binds activity_choose_service_provider into a LinearLayout root plus four typed references: an
 * EditText, a RecyclerView, a SmartRefreshLayout, and an EmptyLayoutBinding built over the
 * emptyDataView child. The inflate overloads inflate the layout detached, attach it to the parent
 * when asked, and pass it to bind. bind looks the children up in a fixed order and wraps
 * emptyDataView as soon as it is found. It returns a binding only if every child exists; otherwise
 * it throws NullPointerException naming the first missing id.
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
 * Binding class for layout <code>activity_choose_service_provider.xml</code>.
 */
public final class ChooseServiceProviderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Holds the EmptyLayoutBinding that bind builds from the emptyDataView child, not the raw
     * View.
     */
    @NonNull
    public final EmptyLayoutBinding emptyDataView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ChooseServiceProviderBinding(@NonNull LinearLayout root,
            @NonNull EmptyLayoutBinding emptyDataView, @NonNull EditText etSearch,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.emptyDataView = emptyDataView;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChooseServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches below, so attachToParent set to true with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.activity_choose_service_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseServiceProviderBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.emptyDataView;
            // Looked up as a plain View because EmptyLayoutBinding.bind wraps it right after the
            // null check. An exception from that call leaves bind unchanged and never reaches the
            // missing-id message below.
            View emptyDataView = rootView.findViewById(id);
            if (emptyDataView == null) {
                break missingId;
            }
            EmptyLayoutBinding binding_emptyDataView = EmptyLayoutBinding.bind(emptyDataView);

            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type fails here with
            // ClassCastException even though every child was found.
            return new ChooseServiceProviderBinding((LinearLayout) rootView, binding_emptyDataView,
                    etSearch, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
