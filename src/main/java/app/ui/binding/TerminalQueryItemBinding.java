/*
 * Binds adapter_terminal_query_item, a ShapeLinearLayout root holding one RoundedImageView, one
 * LinearLayout and seven TextViews, into final fields. The inflate overloads inflate the layout
 * without attaching, optionally add it to the parent, and pass it to bind. bind looks up the nine
 * children in declaration order, stops at the first null and throws NullPointerException with that
 * resource's name. Only a tree containing all nine yields a binding, which afterwards just holds
 * the references.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding class for layout <code>adapter_terminal_query_item.xml</code>.
 */
public final class TerminalQueryItemBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout root;

    /**
     * Typed as RoundedImageView; a view of another class under ivPic fails with ClassCastException
     * inside bind, not with the missing-id message.
     */
    @NonNull
    public final RoundedImageView ivPic;

    @NonNull
    public final LinearLayout llBind;

    /**
     * tv, tv1 and tv2 are three separate TextViews, looked up by ids tv, tv1 and tv2; bind checks
     * them in that order.
     */
    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvBindStatus;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSerialNum;

    @NonNull
    public final TextView tvTime;

    private TerminalQueryItemBinding(@NonNull ShapeLinearLayout root,
            @NonNull RoundedImageView ivPic, @NonNull LinearLayout llBind, @NonNull TextView tv,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBindStatus,
            @NonNull TextView tvProductName, @NonNull TextView tvSerialNum,
            @NonNull TextView tvTime) {
        this.root = root;
        this.ivPic = ivPic;
        this.llBind = llBind;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvBindStatus = tvBindStatus;
        this.tvProductName = tvProductName;
        this.tvSerialNum = tvSerialNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TerminalQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with a null parent; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TerminalQueryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then adds the root by hand. parent is used here only
        // for layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_terminal_query_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TerminalQueryItemBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Nine lookups in a row, with id overwritten before each, so after a break it holds
        // exactly the failing one. For example, a missing tvSerialNum leaves id as
        // R.id.tvSerialNum, and tvTime is never checked.
        missingId: {
            id = R.id.ivPic;
            RoundedImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.llBind;
            LinearLayout llBind = rootView.findViewById(id);
            if (llBind == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvBindStatus;
            TextView tvBindStatus = rootView.findViewById(id);
            if (tvBindStatus == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvSerialNum;
            TextView tvSerialNum = rootView.findViewById(id);
            if (tvSerialNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all nine children are found. The root cast throws
            // ClassCastException if the top view is not a ShapeLinearLayout.
            return new TerminalQueryItemBinding((ShapeLinearLayout) rootView, ivPic, llBind, tv,
                    tv1, tv2, tvBindStatus, tvProductName, tvSerialNum, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
