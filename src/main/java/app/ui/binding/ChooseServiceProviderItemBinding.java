/*
 * Holds typed references to the two text views of the adapter_choose_service_provider_item layout,
 * along with its LinearLayout root. inflate creates the layout and passes the root to bind. bind
 * finds tvFullName, then tvFullPhone, and throws on the first id it cannot find. The references
 * never change after construction.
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

import com.lorsatra.jushengke.R;

/**
 * Binds {@code adapter_choose_service_provider_item.xml}.
 */
public final class ChooseServiceProviderItemBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same view object that bind received.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvFullName;
    @NonNull
    public final TextView tvFullPhone;

    private ChooseServiceProviderItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView tvFullName,
            @NonNull TextView tvFullPhone) {
        this.rootLayout = rootLayout;
        this.tvFullName = tvFullName;
        this.tvFullPhone = tvFullPhone;
    }

    @NonNull
    public static ChooseServiceProviderItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the failure message names the view that was
        // absent. If tvFullName is missing, tvFullPhone is never searched for and the message
        // names tvFullName.
        int id;
        id = R.id.tvFullName;
        TextView tvFullName = view.findViewById(id);
        if (tvFullName != null) {
            id = R.id.tvFullPhone;
            TextView tvFullPhone = view.findViewById(id);
            if (tvFullPhone != null) {
                // The cast requires the bound view to be a LinearLayout, or it throws
                // ClassCastException.
                return new ChooseServiceProviderItemBinding((LinearLayout) view, tvFullName, tvFullPhone);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChooseServiceProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseServiceProviderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, parent only supplies layout params. When attachToParent is true, a
        // non-null parent is needed for addView.
        View root = inflater.inflate(R.layout.adapter_choose_service_provider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
