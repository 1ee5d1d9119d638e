/*
 * Binds the activity_add_address layout to fourteen typed view references: three image and text
 * views, three EditText fields, a region text view, two RelativeLayouts, a shape layout, a shape
 * button, a SwitchCompat and two more TextViews. Callers get an instance only through bind or
 * through the inflate overloads that feed it. bind walks the IDs in a fixed order and returns a
 * holder only when every view is present. On the first view that is missing it throws with that
 * view's resource name, so a partly bound holder never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class AddressEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView abBack;

    @NonNull
    public final ImageView abRight;

    @NonNull
    public final TextView abTitle;

    @NonNull
    public final EditText etAddressDetail;

    @NonNull
    public final EditText etConsignee;

    @NonNull
    public final EditText etPhone;

    /**
     * Declared as a plain TextView rather than EditText, so the view in the layout only has to be
     * a TextView. Callers get no editing API through this field.
     */
    @NonNull
    public final TextView etRegion;

    @NonNull
    public final RelativeLayout layoutAb;

    @NonNull
    public final RelativeLayout llAddressRegion;

    /**
     * The view found under rlDefault must be this shape layout class. A plain LinearLayout with
     * that ID fails on the typed assignment in bind.
     */
    @NonNull
    public final ShapeLinearLayout rlDefault;

    @NonNull
    public final ShapeTextView stvSubmit;

    @NonNull
    public final SwitchCompat swDefault;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvRegionTitle;

    private AddressEditBinding(@NonNull LinearLayout root,
            @NonNull ImageView abBack, @NonNull ImageView abRight, @NonNull TextView abTitle,
            @NonNull EditText etAddressDetail, @NonNull EditText etConsignee,
            @NonNull EditText etPhone, @NonNull TextView etRegion, @NonNull RelativeLayout layoutAb,
            @NonNull RelativeLayout llAddressRegion, @NonNull ShapeLinearLayout rlDefault,
            @NonNull ShapeTextView stvSubmit, @NonNull SwitchCompat swDefault,
            @NonNull TextView tv1, @NonNull TextView tvRegionTitle) {
        this.root = root;
        this.abBack = abBack;
        this.abRight = abRight;
        this.abTitle = abTitle;
        this.etAddressDetail = etAddressDetail;
        this.etConsignee = etConsignee;
        this.etPhone = etPhone;
        this.etRegion = etRegion;
        this.layoutAb = layoutAb;
        this.llAddressRegion = llAddressRegion;
        this.rlDefault = rlDefault;
        this.stvSubmit = stvSubmit;
        this.swDefault = swDefault;
        this.tv1 = tv1;
        this.tvRegionTitle = tvRegionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is the top view of the inflated
        // layout.
        return root;
    }

    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the result is detached and the caller must add
        // getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Attaching happens below only when asked, so parent may
        // be null only while attachToParent is false.
        View root = inflater.inflate(R.layout.activity_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressEditBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched for, so the error path after the block knows which
        // lookup failed.
        int id;
        missingId: {
            id = R.id.ab_back;
            // findViewById is generic, so a view of the wrong widget class under this ID throws
            // ClassCastException on this assignment instead of yielding null.
            ImageView abBack = rootView.findViewById(id);
            if (abBack == null) {
                break missingId;
            }

            id = R.id.ab_right;
            ImageView abRight = rootView.findViewById(id);
            if (abRight == null) {
                break missingId;
            }

            id = R.id.ab_title;
            TextView abTitle = rootView.findViewById(id);
            if (abTitle == null) {
                break missingId;
            }

            id = R.id.etAddressDetail;
            EditText etAddressDetail = rootView.findViewById(id);
            if (etAddressDetail == null) {
                break missingId;
            }

            id = R.id.etConsignee;
            EditText etConsignee = rootView.findViewById(id);
            if (etConsignee == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etRegion;
            TextView etRegion = rootView.findViewById(id);
            if (etRegion == null) {
                break missingId;
            }

            id = R.id.layout_ab;
            RelativeLayout layoutAb = rootView.findViewById(id);
            if (layoutAb == null) {
                break missingId;
            }

            id = R.id.llAddressRegion;
            RelativeLayout llAddressRegion = rootView.findViewById(id);
            if (llAddressRegion == null) {
                break missingId;
            }

            id = R.id.rlDefault;
            ShapeLinearLayout rlDefault = rootView.findViewById(id);
            if (rlDefault == null) {
                break missingId;
            }

            id = R.id.stvSubmit;
            ShapeTextView stvSubmit = rootView.findViewById(id);
            if (stvSubmit == null) {
                break missingId;
            }

            id = R.id.swDefault;
            SwitchCompat swDefault = rootView.findViewById(id);
            if (swDefault == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvRegionTitle;
            TextView tvRegionTitle = rootView.findViewById(id);
            if (tvRegionTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view. The cast requires the layout's
            // top view to be a LinearLayout.
            return new AddressEditBinding((LinearLayout) rootView, abBack, abRight, abTitle,
                    etAddressDetail, etConsignee, etPhone, etRegion, layoutAb, llAddressRegion,
                    rlDefault, stvSubmit, swDefault, tv1, tvRegionTitle);
        }
        // getResourceName turns the numeric ID into its full resource name. For example, a missing
        // swDefault yields a message ending in that entry's name, because id was last set to
        // R.id.swDefault before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
