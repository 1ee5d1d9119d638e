/*
 * Binds the dialog_confirm layout, whose root is a shape linear layout, to two shape text views
 * and a message TextView. The inflate overloads create the view and pass it to bind, which checks
 * the three IDs in order. bind builds the holder only if all three are found and throws with the
 * first missing one's resource name otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout root;

    @NonNull
    public final ShapeTextView stvCancel;

    @NonNull
    public final ShapeTextView stvOk;

    @NonNull
    public final TextView tvMessage;

    /**
     * Stores the checked references; only bind calls this constructor.
     */
    private ConfirmDialogBinding(@NonNull ShapeLinearLayout root,
            @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvOk,
            @NonNull TextView tvMessage) {
        this.root = root;
        this.stvCancel = stvCancel;
        this.stvOk = stvOk;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller is responsible for putting getRoot() into a
        // window or view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only. Attaching happens afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // Remembers which ID was looked up last, so the error message after the block can name it.
        int id;
        missingId: {
            id = R.id.stvCancel;
            ShapeTextView stvCancel = rootView.findViewById(id);
            if (stvCancel == null) {
                break missingId;
            }

            id = R.id.stvOk;
            ShapeTextView stvOk = rootView.findViewById(id);
            if (stvOk == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be the shape linear layout type, else
            // ClassCastException.
            return new ConfirmDialogBinding((ShapeLinearLayout) rootView, stvCancel, stvOk,
                    tvMessage);
        }
        // If stvOk is absent, id still holds R.id.stvOk, tvMessage is never searched, and the
        // message names stvOk's resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
