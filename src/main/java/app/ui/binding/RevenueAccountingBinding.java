/*
 * Binds the activity_revenue_accounting layout, rooted in a LinearLayout, to five views: a
 * LinearLayout, a SmartRefreshLayout, two RecyclerViews and a shape relative layout. The inflate
 * overloads produce the view tree and hand it to bind. bind searches for the IDs in a fixed order
 * and returns a holder only if all five exist. It throws with the resource name of the first ID it
 * cannot find.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RevenueAccountingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvRevenue;

    @NonNull
    public final ShapeRelativeLayout srlRevenue;

    /**
     * Only bind calls this, after confirming each view is non-null, so the public fields never
     * hold null.
     */
    private RevenueAccountingBinding(@NonNull LinearLayout root, @NonNull LinearLayout llEmpty,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
            @NonNull RecyclerView rvRevenue, @NonNull ShapeRelativeLayout srlRevenue) {
        this.root = root;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.rvRevenue = rvRevenue;
        this.srlRevenue = srlRevenue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RevenueAccountingBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached inflation with no parent layout params; add getRoot() to a container before
        // it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RevenueAccountingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attaching to the check below. addView there throws a
        // NullPointerException if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.activity_revenue_accounting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RevenueAccountingBinding bind(@NonNull View rootView) {
        // Set ahead of each search so that, after a break, it identifies the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.llEmpty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The typed assignment needs the view under this ID to be a SmartRefreshLayout or a
            // subclass; any other class throws ClassCastException.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rvRevenue;
            RecyclerView rvRevenue = rootView.findViewById(id);
            if (rvRevenue == null) {
                break missingId;
            }

            id = R.id.srlRevenue;
            ShapeRelativeLayout srlRevenue = rootView.findViewById(id);
            if (srlRevenue == null) {
                break missingId;
            }

            // Created only after all five lookups return views; a root that is not a LinearLayout
            // makes this cast throw.
            return new RevenueAccountingBinding((LinearLayout) rootView, llEmpty, refreshLayout, rv, rvRevenue, srlRevenue);
        }
        // Example: with rvRevenue missing, llEmpty, refreshLayout and rv are found and id stays at
        // R.id.rvRevenue. srlRevenue is never searched, and the exception names rvRevenue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
