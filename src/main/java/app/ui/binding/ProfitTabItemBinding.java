package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * A bindings class for a single item in the Profit Tab UI.
 * This class provides access to the views for an individual profit tab item.
 */
public final class ProfitTabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ConstraintLayout that contains the profit tab item.
     */
    @NonNull
    public final ConstraintLayout cl;

    /**
     * The ImageView of the tab item.
     */
    @NonNull
    public final ImageView ivView;

    /**
     * The TextView displaying the title of the tab item.
     */
    @NonNull
    public final TextView tvTitle;

    private ProfitTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl, @NonNull ImageView ivView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivView = ivView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @return A new instance of ProfitTabItemBinding with the inflated views.
     */
    @NonNull
    public static ProfitTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to the parent if requested, and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @param parent The ViewGroup to attach the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of ProfitTabItemBinding with the inflated views.
     */
    @NonNull
    public static ProfitTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the provided view.
     * @param rootView The root view used for binding.
     * @return A new instance of ProfitTabItemBinding with the bound views.
     */
    @NonNull
    public static ProfitTabItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout throws
        // ClassCastException even when the child views are present. cl and the root are the same
        // object.
        ConstraintLayout cl = (ConstraintLayout) rootView;

        int id;
        // ivView is checked before tvTitle. If both are missing, only ivView is reported.
        missingId: {
            id = R.id.ivView;
            ImageView ivView = (ImageView) rootView.findViewById(id);
            if (ivView != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) rootView.findViewById(id);
                if (tvTitle != null) {
                    return new ProfitTabItemBinding((ConstraintLayout) rootView, cl, ivView, tvTitle);
                }
            }
        }
        // The error names the resource of the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
