/*
 * Binds the dialog_bottomm_list_invoice layout, whose root must be a ShapeLinearLayout, to a
 * ListView and a TextView found by id. Either inflate overload ends in bind, which builds the
 * binding only once both lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

public final class InvoiceListDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot typed as ShapeLinearLayout, so callers can call its own methods without
     * casting.
     */
    @NonNull
    private final ShapeLinearLayout rootView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView tvCancel;

    private InvoiceListDialogBinding(@NonNull ShapeLinearLayout rootView,
        @NonNull ListView listView, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.listView = listView;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's root is always what this returns, since the inflater is told not to attach;
        // attachToParent true then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.dialog_bottomm_list_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceListDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // If listView is missing, the break leaves id at R.id.listView and tvCancel is never
            // looked up.
            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            return new InvoiceListDialogBinding((ShapeLinearLayout) rootView, listView,
                tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
