/*
 * Wraps an item_withdrawal_record view rooted in a ConstraintLayout, exposing seven child views:
 * an ImageView, a LinearLayout, a shape text view and four TextViews. inflate creates the tree and
 * optionally adds it to a parent, then defers to bind. bind requires every ID to resolve to a view
 * of the declared class. It stops at the first absent one and throws an exception carrying its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class WithdrawalRecordItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ShapeTextView stvStatus;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvRecordMoney;

    /**
     * Private; the references it stores are exactly those bind found and null-checked.
     */
    private WithdrawalRecordItemBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivIcon, @NonNull LinearLayout ll,
            @NonNull ShapeTextView stvStatus, @NonNull TextView tv, @NonNull TextView tvOrderId,
            @NonNull TextView tvOrderTime, @NonNull TextView tvRecordMoney) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.ll = ll;
        this.stvStatus = stvStatus;
        this.tv = tv;
        this.tvOrderId = tvOrderId;
        this.tvOrderTime = tvOrderTime;
        this.tvRecordMoney = tvRecordMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the ConstraintLayout that bind was called with, not a copy or a wrapper.
        return root;
    }

    @NonNull
    public static WithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so the result has default
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params here. The view is added to parent
        // below only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalRecordItemBinding bind(@NonNull View rootView) {
        // Tracks the ID under search; it is read only on the failure path after the labeled block.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.stvStatus;
            // findViewById returns whatever class sits under this ID; unless it is a
            // ShapeTextView, this assignment throws ClassCastException before the null check runs.
            ShapeTextView stvStatus = rootView.findViewById(id);
            if (stvStatus == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = rootView.findViewById(id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvOrderTime;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tvRecordMoney;
            TextView tvRecordMoney = rootView.findViewById(id);
            if (tvRecordMoney == null) {
                break missingId;
            }

            // Constructed only once all seven views are found; the root must be a ConstraintLayout
            // or a subclass for this cast to succeed.
            return new WithdrawalRecordItemBinding((ConstraintLayout) rootView, ivIcon, ll,
                    stvStatus, tv, tvOrderId, tvOrderTime, tvRecordMoney);
        }
        // Example: if tvOrderId is absent, ivIcon, ll, stvStatus and tv are found, then id is left
        // at R.id.tvOrderId. The last two lookups are skipped, and the exception message ends with
        // that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
