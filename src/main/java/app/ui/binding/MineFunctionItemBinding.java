/*
 * Binds the item_mine_function layout, a LinearLayout root holding two ImageViews and a TextView,
 * so callers reach them through typed fields. bind checks the three ids in field order and builds
 * the binding only when all are found; otherwise it throws, naming the first absent id.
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

public final class MineFunctionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivFunction;
    @NonNull
    public final ImageView ivFunctionRight;
    @NonNull
    public final TextView tvFunctionTitle;

    /**
     * Private, so instances come only from bind, which passes only non-null views.
     */
    private MineFunctionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFunction,
        @NonNull ImageView ivFunctionRight, @NonNull TextView tvFunctionTitle) {
        this.rootView = rootView;
        this.ivFunction = ivFunction;
        this.ivFunctionRight = ivFunctionRight;
        this.tvFunctionTitle = tvFunctionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false; the XML root's layout_ attributes then
        // yield no layout params.
        View root = inflater.inflate(R.layout.item_mine_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFunctionItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // ivFunction and ivFunctionRight share the ImageView type, so the type check alone
            // cannot tell them apart; only their ids decide which view each field gets.
            id = R.id.ivFunction;
            ImageView ivFunction = rootView.findViewById(id);
            if (ivFunction == null) {
                break missingId;
            }

            id = R.id.ivFunctionRight;
            ImageView ivFunctionRight = rootView.findViewById(id);
            if (ivFunctionRight == null) {
                break missingId;
            }

            id = R.id.tvFunctionTitle;
            TextView tvFunctionTitle = rootView.findViewById(id);
            if (tvFunctionTitle == null) {
                break missingId;
            }

            return new MineFunctionItemBinding((LinearLayout) rootView, ivFunction,
                ivFunctionRight, tvFunctionTitle);
        }
        // bind never returns null: it either returns a complete binding or reaches this point and
        // throws with the id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
