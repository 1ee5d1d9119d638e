/*
 * Wraps one inflated adapter_cash_back_query view, whose root is a ShapeConstraintLayout, with
 * references to two LinearLayouts and five TextViews inside it. inflate creates the view and
 * optionally attaches it to a parent, while bind can also wrap a view that was inflated elsewhere.
 * Both paths end in bind, which requires every listed ID to resolve and otherwise throws naming
 * the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorsatra.jushengke.R;

public final class CashBackQueryItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object bind received, cast to the shape layout type.
     */
    @NonNull
    private final ShapeConstraintLayout root;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCashBackDesc;

    @NonNull
    public final TextView tvCashBackNum;

    @NonNull
    public final TextView tvCashBackPrice;

    @NonNull
    public final TextView tvItemCashBackTime;

    /**
     * Private constructor that only stores references; bind has already rejected null for each of
     * them.
     */
    private CashBackQueryItemBinding(@NonNull ShapeConstraintLayout root,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tv,
            @NonNull TextView tvCashBackDesc, @NonNull TextView tvCashBackNum,
            @NonNull TextView tvCashBackPrice, @NonNull TextView tvItemCashBackTime) {
        this.root = root;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.tv = tv;
        this.tvCashBackDesc = tvCashBackDesc;
        this.tvCashBackNum = tvCashBackNum;
        this.tvCashBackPrice = tvCashBackPrice;
        this.tvItemCashBackTime = tvItemCashBackTime;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CashBackQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashBackQueryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation instead of being passed to the
        // inflater. With true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.adapter_cash_back_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashBackQueryItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup so it names the current search when a break leaves the
        // block.
        int id;
        missingId: {
            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            // Each lookup searches the root and its descendants. A view whose class differs from
            // the declared type fails with ClassCastException here rather than at the null check.
            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvCashBackDesc;
            TextView tvCashBackDesc = rootView.findViewById(id);
            if (tvCashBackDesc == null) {
                break missingId;
            }

            id = R.id.tvCashBackNum;
            TextView tvCashBackNum = rootView.findViewById(id);
            if (tvCashBackNum == null) {
                break missingId;
            }

            id = R.id.tvCashBackPrice;
            TextView tvCashBackPrice = rootView.findViewById(id);
            if (tvCashBackPrice == null) {
                break missingId;
            }

            id = R.id.tvItemCashBackTime;
            TextView tvItemCashBackTime = rootView.findViewById(id);
            if (tvItemCashBackTime == null) {
                break missingId;
            }

            // Built only after all seven lookups succeed. The root must really be a
            // ShapeConstraintLayout, or this cast throws.
            return new CashBackQueryItemBinding((ShapeConstraintLayout) rootView, ll1, ll2, tv,
                    tvCashBackDesc, tvCashBackNum, tvCashBackPrice, tvItemCashBackTime);
        }
        // Example: if tvCashBackPrice is absent, the first five lookups succeed and id is left at
        // R.id.tvCashBackPrice. tvItemCashBackTime is never searched, and the message carries the
        // former's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
