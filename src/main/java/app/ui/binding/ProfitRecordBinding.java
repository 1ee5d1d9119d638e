/*
 * Binds the activity_profit_record layout to its LinearLayout root, a RecyclerView and a TextView.
 * inflate turns the layout into a view tree, and bind resolves the two ids in order, failing with
 * the name of the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class ProfitRecordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final TextView tvItemTodayTime;

    /**
     * Called only from bind after both lookups succeed; the fields are final, so a binding never
     * switches to another tree.
     */
    private ProfitRecordBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView rvDetail, @NonNull TextView tvItemTodayTime) {
        this.rootView = rootView;
        this.rvDetail = rvDetail;
        this.tvItemTodayTime = tvItemTodayTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout's own root; attaching, when asked,
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_profit_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfitRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.rvDetail;
            RecyclerView rvDetail = rootView.findViewById(id);
            if (rvDetail == null) {
                break missingId;
            }

            // If rvDetail was already missing, the method broke out before this, so the message
            // reports rvDetail even when both views are absent.
            id = R.id.tvItemTodayTime;
            TextView tvItemTodayTime = rootView.findViewById(id);
            if (tvItemTodayTime == null) {
                break missingId;
            }

            return new ProfitRecordBinding((LinearLayout) rootView, rvDetail,
                tvItemTodayTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
