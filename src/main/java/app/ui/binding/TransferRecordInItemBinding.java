/*
 * Binds the item_transfer_record_in layout, whose root is a ShapeConstraintLayout, to four linear
 * containers and six text views. inflate builds the tree, and bind fetches the ten children by id
 * in field order, returning a binding only when every one exists. The fields are public and final,
 * so callers read views straight from the binding, and each binding stays tied to the tree it was
 * built from.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class TransferRecordInItemBinding implements ViewBinding {

    @NonNull
    private final ShapeConstraintLayout rootView;
    /**
     * Typed ShapeLinearLayout while ll1 to ll3 are plain LinearLayout, so the view with id ll must
     * be a ShapeLinearLayout or its assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeLinearLayout ll;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvTransferPersonName;
    @NonNull
    public final TextView tvTransferTime;
    /**
     * tvType is the one text view typed ShapeTextView, so the layout must declare that class for
     * this id.
     */
    @NonNull
    public final ShapeTextView tvType;

    /**
     * Takes the root plus the ten looked-up views in field order; bind is its only caller.
     */
    private TransferRecordInItemBinding(@NonNull ShapeConstraintLayout rootView,
        @NonNull ShapeLinearLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
        @NonNull LinearLayout ll3, @NonNull TextView tvDesc, @NonNull TextView tvNumber,
        @NonNull TextView tvProductName, @NonNull TextView tvTransferPersonName,
        @NonNull TextView tvTransferTime, @NonNull ShapeTextView tvType) {
        this.rootView = rootView;
        this.ll = ll;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.tvDesc = tvDesc;
        this.tvNumber = tvNumber;
        this.tvProductName = tvProductName;
        this.tvTransferPersonName = tvTransferPersonName;
        this.tvTransferTime = tvTransferTime;
        this.tvType = tvType;
    }

    /**
     * Returns the root as ShapeConstraintLayout, the class bind casts it to, so a root of another
     * class fails in bind rather than here.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferRecordInItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferRecordInItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params apply, while attachToRoot false keeps the return
        // value the item root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_transfer_record_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferRecordInItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Ten lookups follow, each setting id first; with ll through tvDesc present and
            // tvNumber absent, the sixth check breaks with id equal to R.id.tvNumber.
            id = R.id.ll;
            ShapeLinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvTransferPersonName;
            TextView tvTransferPersonName = rootView.findViewById(id);
            if (tvTransferPersonName == null) {
                break missingId;
            }

            id = R.id.tvTransferTime;
            TextView tvTransferTime = rootView.findViewById(id);
            if (tvTransferTime == null) {
                break missingId;
            }

            id = R.id.tvType;
            ShapeTextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            return new TransferRecordInItemBinding((ShapeConstraintLayout) rootView, ll, ll1, ll2,
                ll3, tvDesc, tvNumber, tvProductName, tvTransferPersonName, tvTransferTime,
                tvType);
        }
        // The id is turned into its resource name, so the NullPointerException below names the
        // missing view instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
