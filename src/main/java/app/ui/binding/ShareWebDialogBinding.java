/*
 * Binds dialog_share_web, whose root is a ShapeLinearLayout, and exposes its two LinearLayout
 * children, llWebWXCircle and llWebWechat. Inflation always ends in bind. bind finds both children
 * by id in order and either builds the binding or throws NullPointerException naming the first id
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

/**
 * Binding class for layout <code>dialog_share_web.xml</code>.
 */
public final class ShareWebDialogBinding implements ViewBinding {
    /**
     * Typed as ShapeLinearLayout, so getRoot returns that type rather than a plain View and
     * callers need no cast.
     */
    @NonNull
    private final ShapeLinearLayout root;

    @NonNull
    public final LinearLayout llWebWXCircle;

    @NonNull
    public final LinearLayout llWebWechat;

    private ShareWebDialogBinding(@NonNull ShapeLinearLayout root,
            @NonNull LinearLayout llWebWXCircle, @NonNull LinearLayout llWebWechat) {
        this.root = root;
        this.llWebWXCircle = llWebWXCircle;
        this.llWebWechat = llWebWechat;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShareWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareWebDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does, and it requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareWebDialogBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.llWebWXCircle;
            LinearLayout llWebWXCircle = rootView.findViewById(id);
            if (llWebWXCircle == null) {
                break missingId;
            }

            id = R.id.llWebWechat;
            LinearLayout llWebWechat = rootView.findViewById(id);
            if (llWebWechat == null) {
                break missingId;
            }

            // Reached only when both children exist. The root cast throws ClassCastException if
            // the top view is not a ShapeLinearLayout.
            return new ShareWebDialogBinding((ShapeLinearLayout) rootView, llWebWXCircle,
                    llWebWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
