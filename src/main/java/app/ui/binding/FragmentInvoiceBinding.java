/*
 * Binds the views of the fragment_invoice layout. inflate builds the tree from that layout, and
 * bind looks up a refresh container, a RecyclerView and an empty-state subtree by id, wrapping
 * that subtree in its own EmptyLayoutBinding. The resulting references are final and tied to that
 * one tree, and the root must be a RelativeLayout for the cast in bind to succeed.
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

public final class FragmentInvoiceBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EmptyLayoutBinding layoutEmpty;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvOrder;

    private FragmentInvoiceBinding(@NonNull RelativeLayout rootView,
        @NonNull EmptyLayoutBinding layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RecyclerView rvOrder) {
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
    public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here; attaching happens separately below, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // layoutEmpty is checked first, so when several views are absent the exception names
            // layoutEmpty; with only rvOrder missing, id reaches R.id.rvOrder before the break.
            id = R.id.layoutEmpty;
            View layoutEmpty = rootView.findViewById(id);
            EmptyLayoutBinding binding_layoutEmpty;
            if(layoutEmpty == null){
                break missingId;
            }else{
                binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);
            }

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

            return new FragmentInvoiceBinding((RelativeLayout) rootView, binding_layoutEmpty,
                refreshLayout, rvOrder);
        }
        // The numeric id becomes its resource name for the message, and the NullPointerException
        // below replaces any partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
