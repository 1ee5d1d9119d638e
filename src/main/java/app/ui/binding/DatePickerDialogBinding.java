package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * A ViewBinding for the DatePickerDialog layout.
 * This class provides access to views in the dialog_bottomm_date_picker.xml layout file.
 */
public final class DatePickerDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * LinearLayout for DatePicker fragment.
     */
    @NonNull
    public final LinearLayout fragmenFragment;

    /**
     * ShapeTextView for the cancel option.
     */
    @NonNull
    public final ShapeTextView tvCancel;

    /**
     * ShapeTextView for the confirm option.
     */
    @NonNull
    public final ShapeTextView tvConfirm;

    /**
     * ShapeTextView for displaying the end time.
     */
    @NonNull
    public final ShapeTextView tvEndTime;

    /**
     * ShapeTextView for displaying the start time.
     */
    @NonNull
    public final ShapeTextView tvStartTime;

    private DatePickerDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout fragmenFragment,
            @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
            @NonNull ShapeTextView tvEndTime, @NonNull ShapeTextView tvStartTime) {
        this.rootView = rootView;
        this.fragmenFragment = fragmenFragment;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @return A new instance of DatePickerDialogBinding with the inflated views.
     */
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to the parent if requested, and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @param parent The ViewGroup to attach the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of DatePickerDialogBinding with the inflated views.
     */
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottomm_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the five child views under rootView. Throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static DatePickerDialogBinding bind(@NonNull View rootView) {
        int id;
        // fragmen_fragment is checked first, then cancel, confirm, end time and start time. Only
        // the first missing one is reported.
        missingId: {
            id = R.id.fragmen_fragment;
            LinearLayout fragmenFragment = (LinearLayout) rootView.findViewById(id);
            if (fragmenFragment != null) {
                id = R.id.tvCancel;
                ShapeTextView tvCancel = (ShapeTextView) rootView.findViewById(id);
                if (tvCancel != null) {
                    id = R.id.tvConfirm;
                    ShapeTextView tvConfirm = (ShapeTextView) rootView.findViewById(id);
                    if (tvConfirm != null) {
                        id = R.id.tvEndTime;
                        ShapeTextView tvEndTime = (ShapeTextView) rootView.findViewById(id);
                        if (tvEndTime != null) {
                            id = R.id.tvStartTime;
                            ShapeTextView tvStartTime = (ShapeTextView) rootView.findViewById(id);
                            if (tvStartTime != null) {
                                // The root must be a ShapeLinearLayout. That is checked only by
                                // this cast, after all children are found.
                                return new DatePickerDialogBinding((ShapeLinearLayout) rootView, fragmenFragment,
                                        tvCancel, tvConfirm, tvEndTime, tvStartTime);
                            }
                        }
                    }
                }
            }
        }
        // Builds the error from the resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
