/*
 * Holds typed references to six views of the fragment_mouth layout so callers can reach them
 * without their own lookups. Either inflate overload inflates that layout, attaches it to a parent
 * only on request, and passes the root to bind. bind looks up each required view under the root in
 * a fixed order and stops at the first one that is absent. It either builds the holder, whose
 * references are set once and never change, or throws with the missing view's resource name.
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

public final class AboutBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout llCheckVersion;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llRecordNumber;

    @NonNull
    public final LinearLayout llUserXy;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvAboutVersion;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked for null.
     */
    private AboutBinding2(@NonNull LinearLayout root, @NonNull LinearLayout llCheckVersion,
            @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llRecordNumber,
            @NonNull LinearLayout llUserXy, @NonNull TextView tv,
            @NonNull TextView tvAboutVersion) {
        this.root = root;
        this.llCheckVersion = llCheckVersion;
        this.llPrivacy = llPrivacy;
        this.llRecordNumber = llRecordNumber;
        this.llUserXy = llUserXy;
        this.tv = tv;
        this.tvAboutVersion = tvAboutVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AboutBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view; a non-null parent still
        // supplies layout params. When attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mouth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding2 bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the ID whose view was
        // not found.
        int id;
        missingId: {
            id = R.id.llCheckVersion;
            LinearLayout llCheckVersion = rootView.findViewById(id);
            if (llCheckVersion == null) {
                break missingId;
            }

            id = R.id.llPrivacy;
            LinearLayout llPrivacy = rootView.findViewById(id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.llRecordNumber;
            LinearLayout llRecordNumber = rootView.findViewById(id);
            if (llRecordNumber == null) {
                break missingId;
            }

            id = R.id.llUserXy;
            LinearLayout llUserXy = rootView.findViewById(id);
            if (llUserXy == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvAboutVersion;
            TextView tvAboutVersion = rootView.findViewById(id);
            if (tvAboutVersion == null) {
                break missingId;
            }

            // The root view itself must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new AboutBinding2((LinearLayout) rootView, llCheckVersion, llPrivacy,
                    llRecordNumber, llUserXy, tv, tvAboutVersion);
        }
        // Example: if llPrivacy is absent, id still equals R.id.llPrivacy here, so the message
        // names that entry and the later IDs are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
