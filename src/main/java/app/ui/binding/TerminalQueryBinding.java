/*
 * Binds activity_terminal_query into a LinearLayout root plus seven typed references: an
 * EmptyLayoutBinding over emptyDataView, the EditText etSearch, two ImageViews, a RecyclerView, a
 * SmartRefreshLayout and the TextView tvNum. Both inflate overloads inflate detached and hand the
 * root to bind, after attaching it to the parent when asked. bind checks the children in
 * declaration order and wraps emptyDataView as soon as it is found. It builds the binding only if
 * all seven are present; otherwise it throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for layout <code>activity_terminal_query.xml</code>.
 */
public final class TerminalQueryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * A nested binding, not a View; bind creates it before looking up any other child.
     */
    @NonNull
    public final EmptyLayoutBinding emptyDataView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDeviceFilter;

    @NonNull
    public final ImageView ivFilterDate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNum;

    private TerminalQueryBinding(@NonNull LinearLayout root, @NonNull EmptyLayoutBinding emptyDataView,
            @NonNull EditText etSearch, @NonNull ImageView ivDeviceFilter,
            @NonNull ImageView ivFilterDate, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNum) {
        this.root = root;
        this.emptyDataView = emptyDataView;
        this.etSearch = etSearch;
        this.ivDeviceFilter = ivDeviceFilter;
        this.ivFilterDate = ivFilterDate;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TerminalQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: getRoot() has no parent until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TerminalQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches, and attaches below instead. The parent then
        // only supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_terminal_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TerminalQueryBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.emptyDataView;
            View emptyDataView = rootView.findViewById(id);
            if (emptyDataView == null) {
                break missingId;
            }
            // Built before etSearch is searched. If a later child turns out to be missing, this
            // nested binding is dropped and the exception is thrown.
            EmptyLayoutBinding binding_emptyDataView = EmptyLayoutBinding.bind(emptyDataView);

            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivDeviceFilter;
            ImageView ivDeviceFilter = rootView.findViewById(id);
            if (ivDeviceFilter == null) {
                break missingId;
            }

            id = R.id.ivFilterDate;
            ImageView ivFilterDate = rootView.findViewById(id);
            if (ivFilterDate == null) {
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

            // The last lookup: a tree lacking only tvNum passes the six earlier checks, then
            // breaks here and reports tvNum.
            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException
            // here.
            return new TerminalQueryBinding((LinearLayout) rootView, binding_emptyDataView, etSearch,
                    ivDeviceFilter, ivFilterDate, recyclerView, refreshLayout, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
