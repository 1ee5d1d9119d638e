/*
 * Gives screen code direct, typed references to the views of the activity_equipment_management
 * layout, so it does not have to look them up again. An instance comes either from inflate, which
 * builds the view tree from the layout resource and hands its root to bind, or from bind on a root
 * that is already inflated. bind looks up each required child by ID in a fixed order and throws if
 * one is absent. A returned instance therefore has all twelve child fields set to found views. All
 * fields are final and are assigned once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * A ViewBinding for the activity_equipment_management.xml layout.
 * This class provides access to the views of the equipment management screen.
 */
public final class EquipmentManagementBinding implements ViewBinding {
    /**
     * This holds the top view of the inflated tree; bind casts it to ConstraintLayout, so a root
     * of any other type fails with ClassCastException before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ImageView for a back button in the activity
     */
    @NonNull
    public final ImageView abBack;

    /**
     * TextView for the title of the activity
     */
    @NonNull
    public final TextView abTitle;

    /**
     * ImageView for displaying a device image
     */
    @NonNull
    public final ImageView ivDevice;

    /**
     * LinearLayout for the first layout section
     */
    @NonNull
    public final LinearLayout ll1;

    /**
     * LinearLayout for the second layout section
     */
    @NonNull
    public final LinearLayout ll2;

    /**
     * RelativeLayout for the layout containing various views
     */
    @NonNull
    public final RelativeLayout rlLayout;

    /**
     * RecyclerView for displaying a list of equipment
     */
    @NonNull
    public final RecyclerView rvEquipment;

    /**
     * TextView for displaying all equipment
     */
    @NonNull
    public final TextView tvEquipmentAll;

    /**
     * TextView for displaying team equipment
     */
    @NonNull
    public final TextView tvEquipmentTeam;

    /**
     * TextView for the "Zy" equipment entry
     */
    @NonNull
    public final TextView tvEquipmentZy;

    /**
     * TextView for displaying the refresh time
     */
    @NonNull
    public final TextView tvRefreshTime;

    /**
     * A plain view in the layout
     */
    @NonNull
    public final View view;

    /**
     * Private so that instances only come from bind, which passes views only after every lookup
     * has succeeded.
     */
    private EquipmentManagementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abBack,
            @NonNull TextView abTitle, @NonNull ImageView ivDevice, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvEquipment,
            @NonNull TextView tvEquipmentAll, @NonNull TextView tvEquipmentTeam, @NonNull TextView tvEquipmentZy,
            @NonNull TextView tvRefreshTime, @NonNull View view) {
        this.rootView = rootView;
        this.abBack = abBack;
        this.abTitle = abTitle;
        this.ivDevice = ivDevice;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.rlLayout = rlLayout;
        this.rvEquipment = rvEquipment;
        this.tvEquipmentAll = tvEquipmentAll;
        this.tvEquipmentTeam = tvEquipmentTeam;
        this.tvEquipmentZy = tvEquipmentZy;
        this.tvRefreshTime = tvRefreshTime;
        this.view = view;
    }

    /**
     * The return type is narrowed from the View declared by ViewBinding, so callers get the
     * ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @return A new instance of EquipmentManagementBinding with the inflated views.
     */
    @NonNull
    public static EquipmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to generate LayoutParams from, so the root's
        // layout_ attributes are not applied and the returned tree is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquipmentManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. Passing parent still lets the inflater build LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_equipment_management, parent, false);
        // When attachToParent is true, parent must be non-null despite its annotation; otherwise
        // addView throws NullPointerException.
        if (attachToParent) {
            // Adding the view after inflation keeps root pointing at the layout's root, which is
            // what bind must receive.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EquipmentManagementBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after any failed check it names the
        // view that was not found.
        int id;
        // Each null check that fails leaves its nested if, runs to the end of this labeled block
        // and reaches the throw below.
        missingId: {
            id = R.id.ab_back;
            ImageView abBack = (ImageView) rootView.findViewById(id);
            if (abBack != null) {
                id = R.id.ab_title;
                TextView abTitle = (TextView) rootView.findViewById(id);
                if (abTitle != null) {
                    id = R.id.ivDevice;
                    ImageView ivDevice = (ImageView) rootView.findViewById(id);
                    if (ivDevice != null) {
                        id = R.id.ll1;
                        LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
                        if (ll1 != null) {
                            id = R.id.ll2;
                            LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
                            if (ll2 != null) {
                                id = R.id.rlLayout;
                                RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(id);
                                if (rlLayout != null) {
                                    id = R.id.rvEquipment;
                                    RecyclerView rvEquipment = (RecyclerView) rootView.findViewById(id);
                                    if (rvEquipment != null) {
                                        id = R.id.tvEquipmentAll;
                                        TextView tvEquipmentAll = (TextView) rootView.findViewById(id);
                                        if (tvEquipmentAll != null) {
                                            id = R.id.tvEquipmentTeam;
                                            TextView tvEquipmentTeam = (TextView) rootView.findViewById(id);
                                            if (tvEquipmentTeam != null) {
                                                id = R.id.tvEquipmentZy;
                                                TextView tvEquipmentZy = (TextView) rootView.findViewById(id);
                                                if (tvEquipmentZy != null) {
                                                    id = R.id.tvRefreshTime;
                                                    TextView tvRefreshTime = (TextView) rootView.findViewById(id);
                                                    if (tvRefreshTime != null) {
                                                        id = R.id.view;
                                                        // The view is kept as a plain View, so no cast is
                                                        // needed and only its presence is checked.
                                                        View view = rootView.findViewById(id);
                                                        if (view != null) {
                                                            // This is reached only after all twelve lookups
                                                            // succeed. For example, if ll2 is absent, the check
                                                            // on ll2 fails, no later ID is looked up, and id
                                                            // still equals R.id.ll2 at the throw.
                                                            return new EquipmentManagementBinding((ConstraintLayout) rootView, abBack, abTitle,
                                                                    ivDevice, ll1, ll2, rlLayout, rvEquipment,
                                                                    tvEquipmentAll, tvEquipmentTeam,
                                                                    tvEquipmentZy, tvRefreshTime, view);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the integer ID into its resource name, so the message shows the layout ID rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding stops at the first missing view and later IDs are not checked, so each failed
        // call reports exactly one absent ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
