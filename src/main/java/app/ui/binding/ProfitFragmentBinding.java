/*
 * Binds the fragment_profit layout, whose RelativeLayout root contains a SmartRefreshLayout and a
 * RecyclerView. inflate creates the tree and hands the root to bind. bind finds refreshLayout,
 * then rvOrder, and throws a NullPointerException naming the first id missing. The references are
 * final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds {@code fragment_profit.xml}.
 */
public final class ProfitFragmentBinding implements ViewBinding {
    /**
     * The root is the view given to bind, returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvOrder;

    private ProfitFragmentBinding(@NonNull RelativeLayout rootLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvOrder) {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.rvOrder = rvOrder;
    }

    @NonNull
    public static ProfitFragmentBinding bind(@NonNull View view) {
        // id is moved to each id just before its lookup. If refreshLayout is missing, rvOrder is
        // never searched and the message names refreshLayout.
        int id;
        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = view.findViewById(id);
        if (refreshLayout != null) {
            id = R.id.rvOrder;
            RecyclerView rvOrder = view.findViewById(id);
            if (rvOrder != null) {
                // The cast requires the bound view to be a RelativeLayout, or it throws
                // ClassCastException.
                return new ProfitFragmentBinding((RelativeLayout) view, refreshLayout, rvOrder);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfitFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, parent only supplies layout params. A true attachToParent then needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
