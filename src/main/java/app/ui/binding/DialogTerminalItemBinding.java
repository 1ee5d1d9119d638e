/*
 * Binds the LinearLayout-rooted item_dialog_terminal_activity layout and holds its ImageView
 * ivCheck and TextView tvCode as final fields. inflate loads the layout and passes its root to
 * bind. bind looks up both ids in order and returns a new instance, or throws NullPointerException
 * naming the first id not found.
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

/**
 * Binding class for layout <code>item_dialog_terminal_activity.xml</code>.
 */
public final class DialogTerminalItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvCode;

    /**
     * Called only by bind, after both views have been found.
     */
    private DialogTerminalItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivCheck,
            @NonNull TextView tvCode) {
        this.root = root;
        this.ivCheck = ivCheck;
        this.tvCode = tvCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogTerminalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when asked, then adds the root to parent by hand; parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_terminal_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTerminalItemBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // If ivCheck is missing, the lookup stops there and reports ivCheck; tvCode is searched
        // only after ivCheck is found.
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            return new DialogTerminalItemBinding((LinearLayout) rootView, ivCheck, tvCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
