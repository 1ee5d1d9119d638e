package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorsatra.jushengke.R;

/**
 * A bindings class for a single item in the invoice record list.
 * This class provides access to the views for an individual invoice record item.
 */
public final class InvoiceRecordItemBinding implements ViewBinding {
    /**
     * This holds the same ShapeConstraintLayout that bind() received. getRoot() returns it
     * unchanged.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * The TextView for displaying the invoice code.
     */
    @NonNull
    public final TextView tvItemInvoiceCode;

    /**
     * The TextView for displaying the invoice name.
     */
    @NonNull
    public final TextView tvItemInvoiceName;

    /**
     * The TextView for displaying the invoice price.
     */
    @NonNull
    public final TextView tvItemInvoicePrice;

    /**
     * The TextView for displaying the invoice status.
     */
    @NonNull
    public final TextView tvItemInvoiceStatus;

    /**
     * The TextView for displaying the invoice time.
     */
    @NonNull
    public final TextView tvItemInvoiceTime;

    /**
     * A plain view in the item layout.
     */
    @NonNull
    public final View view;

    private InvoiceRecordItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView tvItemInvoiceCode,
            @NonNull TextView tvItemInvoiceName, @NonNull TextView tvItemInvoicePrice,
            @NonNull TextView tvItemInvoiceStatus, @NonNull TextView tvItemInvoiceTime, @NonNull View view) {
        this.rootView = rootView;
        this.tvItemInvoiceCode = tvItemInvoiceCode;
        this.tvItemInvoiceName = tvItemInvoiceName;
        this.tvItemInvoicePrice = tvItemInvoicePrice;
        this.tvItemInvoiceStatus = tvItemInvoiceStatus;
        this.tvItemInvoiceTime = tvItemInvoiceTime;
        this.view = view;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @return A new instance of InvoiceRecordItemBinding with the inflated views.
     */
    @NonNull
    public static InvoiceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to the parent if requested, and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @param parent The ViewGroup to attach the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of InvoiceRecordItemBinding with the inflated views.
     */
    @NonNull
    public static InvoiceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that it gets layout params from the parent.
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the provided view.
     * @param rootView The root view used for binding.
     * @return A new instance of InvoiceRecordItemBinding with the bound views.
     */
    @NonNull
    public static InvoiceRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: code, name, price, status, time, then view. Only the first
        // missing ID is reported, because id is overwritten before each lookup.
        missingId: {
            id = R.id.tvItemInvoiceCode;
            TextView tvItemInvoiceCode = (TextView) rootView.findViewById(id);
            if (tvItemInvoiceCode != null) {
                id = R.id.tvItemInvoiceName;
                TextView tvItemInvoiceName = (TextView) rootView.findViewById(id);
                if (tvItemInvoiceName != null) {
                    id = R.id.tvItemInvoicePrice;
                    TextView tvItemInvoicePrice = (TextView) rootView.findViewById(id);
                    if (tvItemInvoicePrice != null) {
                        id = R.id.tvItemInvoiceStatus;
                        TextView tvItemInvoiceStatus = (TextView) rootView.findViewById(id);
                        if (tvItemInvoiceStatus != null) {
                            id = R.id.tvItemInvoiceTime;
                            TextView tvItemInvoiceTime = (TextView) rootView.findViewById(id);
                            if (tvItemInvoiceTime != null) {
                                id = R.id.view;
                                View view = rootView.findViewById(id);
                                if (view != null) {
                                    // The root is cast only after every child is found. A root of
                                    // the wrong type therefore fails here with ClassCastException.
                                    return new InvoiceRecordItemBinding((ShapeConstraintLayout) rootView, tvItemInvoiceCode,
                                            tvItemInvoiceName, tvItemInvoicePrice, tvItemInvoiceStatus,
                                            tvItemInvoiceTime, view);
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id is the last ID tried. That ID is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
