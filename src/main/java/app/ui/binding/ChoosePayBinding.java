/*
 * Wraps the view tree of activity_choose_pay and exposes its eight child views as typed final
 * fields, so callers look each one up only once. Both inflate overloads load the layout and hand
 * its root to bind. bind checks each child id in a fixed order and builds the instance only when
 * all of them are found; otherwise it throws, naming the first missing id. Once built, the
 * instance just holds the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * Binding class for layout <code>activity_choose_pay.xml</code>.
 */
public final class ChoosePayBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so
     * a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView abBack;

    @NonNull
    public final TextView abRight;

    @NonNull
    public final TextView abTitle;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final RecyclerView rvPay;

    @NonNull
    public final ShapeTextView stvPay;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvPayPrice;

    /**
     * Private, and called only from bind, after every argument has been found in the tree.
     */
    private ChoosePayBinding(@NonNull ConstraintLayout root, @NonNull ImageView abBack,
            @NonNull TextView abRight, @NonNull TextView abTitle, @NonNull RelativeLayout layout,
            @NonNull RecyclerView rvPay, @NonNull ShapeTextView stvPay, @NonNull TextView tv,
            @NonNull TextView tvPayPrice) {
        this.root = root;
        this.abBack = abBack;
        this.abRight = abRight;
        this.abTitle = abTitle;
        this.layout = layout;
        this.rvPay = rvPay;
        this.stvPay = stvPay;
        this.tv = tv;
        this.tvPayPrice = tvPayPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container; the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoosePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below, so parent only shapes
        // the root's layout params. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_choose_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoosePayBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Each step sets id before searching, so a break leaves id naming the view that failed.
        // The return at the end is reached only when all eight are found. For example, a tree
        // missing only rvPay breaks at that step and reports rvPay, and stvPay, tv and tvPayPrice
        // are never checked.
        missingId: {
            id = R.id.ab_back;
            ImageView abBack = rootView.findViewById(id);
            if (abBack == null) {
                break missingId;
            }

            id = R.id.ab_right;
            TextView abRight = rootView.findViewById(id);
            if (abRight == null) {
                break missingId;
            }

            id = R.id.ab_title;
            TextView abTitle = rootView.findViewById(id);
            if (abTitle == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rvPay;
            RecyclerView rvPay = rootView.findViewById(id);
            if (rvPay == null) {
                break missingId;
            }

            id = R.id.stvPay;
            ShapeTextView stvPay = rootView.findViewById(id);
            if (stvPay == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvPayPrice;
            TextView tvPayPrice = rootView.findViewById(id);
            if (tvPayPrice == null) {
                break missingId;
            }

            return new ChoosePayBinding((ConstraintLayout) rootView, abBack, abRight, abTitle, layout, rvPay, stvPay, tv, tvPayPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
