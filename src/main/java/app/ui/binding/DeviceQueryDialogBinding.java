/*
 * Gives typed, non-null access to the five child views of the dialog_device_query layout and its
 * ShapeLinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks the children up in a fixed order: close icon, list, scroller, confirm, reset. Each
 * lookup runs only if the previous one succeeded, and the first failure ends in a
 * NullPointerException naming that id. All fields are final and set once by the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.MyMaxHightScrollerView;

/**
 * Binds {@code dialog_device_query.xml}.
 */
public final class DeviceQueryDialogBinding implements ViewBinding {
    /**
     * The root is the same view passed to bind, exposed through getRoot with the ShapeLinearLayout
     * type kept.
     */
    @NonNull
    private final ShapeLinearLayout rootLayout;
    @NonNull
    public final ImageView ivOrderDialogClose;
    @NonNull
    public final RecyclerView rvPopOrder;
    @NonNull
    public final MyMaxHightScrollerView scrollerView;
    @NonNull
    public final ShapeTextView tvConfirm;
    @NonNull
    public final ShapeTextView tvReset;

    private DeviceQueryDialogBinding(@NonNull ShapeLinearLayout rootLayout,
            @NonNull ImageView ivOrderDialogClose,
            @NonNull RecyclerView rvPopOrder,
            @NonNull MyMaxHightScrollerView scrollerView,
            @NonNull ShapeTextView tvConfirm,
            @NonNull ShapeTextView tvReset) {
        this.rootLayout = rootLayout;
        this.ivOrderDialogClose = ivOrderDialogClose;
        this.rvPopOrder = rvPopOrder;
        this.scrollerView = scrollerView;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

    @NonNull
    public static DeviceQueryDialogBinding bind(@NonNull View view) {
        // id tracks the id being searched, updated just before each findViewById. When a lookup
        // returns null, the code after the nested ifs can report exactly that view.
        int id;
        id = R.id.ivOrderDialogClose;
        // The lookups use the R.id constant directly rather than reading id. The two always match
        // only while each assignment to id sits right above its lookup with the same constant.
        ImageView ivOrderDialogClose = view.findViewById(R.id.ivOrderDialogClose);
        if (ivOrderDialogClose != null) {
            id = R.id.rvPopOrder;
            // This is the same rvPopOrder id that PopFansBinding uses. Renaming the view
            // in one layout affects both classes.
            RecyclerView rvPopOrder = view.findViewById(R.id.rvPopOrder);
            if (rvPopOrder != null) {
                id = R.id.scrollerView;
                MyMaxHightScrollerView scrollerView = view.findViewById(R.id.scrollerView);
                if (scrollerView != null) {
                    id = R.id.tvConfirm;
                    ShapeTextView tvConfirm = view.findViewById(R.id.tvConfirm);
                    if (tvConfirm != null) {
                        id = R.id.tvReset;
                        ShapeTextView tvReset = view.findViewById(R.id.tvReset);
                        if (tvReset != null) {
                            // The root must be a ShapeLinearLayout; a different root type makes
                            // this cast throw ClassCastException.
                            return new DeviceQueryDialogBinding((ShapeLinearLayout) view, ivOrderDialogClose, rvPopOrder, scrollerView, tvConfirm, tvReset);
                        }
                    }
                }
            }
        }
        // For example, if scrollerView is missing, id equals R.id.scrollerView. tvConfirm and
        // tvReset are never looked up, and getResourceName turns the id into its full resource
        // name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DeviceQueryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceQueryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent without attaching, so parent only supplies layout
        // params. Adding happens below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_device_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }
}
