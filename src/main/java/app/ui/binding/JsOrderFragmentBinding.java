/*
 * Binds a layout with a RelativeLayout root, a SmartRefreshLayout, a RecyclerView named rvOrder,
 * and a nested EmptyLayoutBinding built from the view with ID layoutEmpty. The inflate overloads
 * create the tree and call bind. bind finds each child by ID, wraps the layoutEmpty view with
 * EmptyLayoutBinding.bind, and throws with the first ID it cannot find in the message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class JsOrderFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EmptyLayoutBinding layoutEmpty;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvOrder;

    private JsOrderFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayoutBinding layoutEmpty,
                                   @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrder) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.rvOrder = rvOrder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JsOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JsOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Parent supplies layout params only; attaching happens through addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_js_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JsOrderFragmentBinding bind(@NonNull View rootView) {

        int id;
        // id tracks the current lookup so the error after a break names the one that failed, e.g.
        // R.id.rvOrder when the first two were found.
        missingId:
        {
            id = R.id.layoutEmpty;
            // Kept as a plain View because it is only handed to EmptyLayoutBinding.bind; any
            // exception from that call propagates out of this method.
            View layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }
            EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvOrder;
            RecyclerView rvOrder = rootView.findViewById(id);
            if (rvOrder == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout.
            return new JsOrderFragmentBinding(((RelativeLayout) rootView), binding_layoutEmpty,
                    refreshLayout, rvOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
