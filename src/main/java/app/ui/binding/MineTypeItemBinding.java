/*
 * Wraps an item_mine_type view, whose root is a LinearLayout, with its icon ImageView and
 * TextView. Either inflate overload or a direct call to bind yields the holder. bind throws,
 * naming the resource, when either view is missing.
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
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class MineTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvFunction;

    private MineTypeItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
            @NonNull TextView tvFunction) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvFunction = tvFunction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MineTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; a true attachToParent then requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_mine_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineTypeItemBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress so the failure path can report it.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvFunction;
            TextView tvFunction = rootView.findViewById(id);
            if (tvFunction == null) {
                break missingId;
            }

            // Reached only when both views are found; the root must be a LinearLayout for the
            // cast.
            return new MineTypeItemBinding((LinearLayout) rootView, ivIcon, tvFunction);
        }
        // Example: a layout lacking tvFunction passes the ivIcon check, leaves id at
        // R.id.tvFunction, and throws with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
