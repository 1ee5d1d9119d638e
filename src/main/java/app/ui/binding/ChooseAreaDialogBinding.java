/*
 * Binds the area-picker dialog layout: a root LinearLayout, cancel and OK TextViews, and three
 * WheelViews for province, city and area. The inflate overloads create the layout and delegate to
 * bind. bind resolves the five children by ID, then either builds the binding through the private
 * constructor or throws with the first unresolved ID in the message.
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

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.wheel.WheelView;

public final class ChooseAreaDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final WheelView idArea;
    @NonNull
    public final WheelView idCity;
    @NonNull
    public final WheelView idProvince;

    private ChooseAreaDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
                                    @NonNull TextView btnOk, @NonNull WheelView idArea,
                                    @NonNull WheelView idCity, @NonNull WheelView idProvince) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.idArea = idArea;
        this.idCity = idCity;
        this.idProvince = idProvince;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an inflated, unattached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, parent serves only as the source of layout params; attaching,
        // if requested, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseAreaDialogBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in the order cancel, OK, area, city, province; a break exits the labeled
        // block with id set to the ID that just failed, e.g. R.id.id_city when the first three
        // were found.
        missingId:
        {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.id_area;
            WheelView idArea = rootView.findViewById(id);
            if (idArea == null) {
                break missingId;
            }

            id = R.id.id_city;
            WheelView idCity = rootView.findViewById(id);
            if (idCity == null) {
                break missingId;
            }

            id = R.id.id_province;
            WheelView idProvince = rootView.findViewById(id);
            if (idProvince == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the cast assumes a
            // LinearLayout root.
            return new ChooseAreaDialogBinding(((LinearLayout) rootView), btnCancel, btnOk, idArea,
                    idCity, idProvince);
        }
        // Resolves the failed ID to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
