/*
 * Gives typed, non-null access to the root LinearLayout and seven child views of the about-screen
 * layout. Both inflate overloads build the layout and pass its root to bind, which looks up each
 * child by ID in declaration order and throws on the first lookup that returns null. Since bind is
 * the only caller of the private constructor, an instance exists only when every lookup succeeded,
 * and getRoot returns the view bind was given.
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

public final class AboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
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
    @NonNull
    public final TextView tvCheckVersion;

    private AboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCheckVersion,
                         @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llRecordNumber,
                         @NonNull LinearLayout llUserXy, @NonNull TextView tv,
                         @NonNull TextView tvAboutVersion, @NonNull TextView tvCheckVersion) {
        this.rootView = rootView;
        this.llCheckVersion = llCheckVersion;
        this.llPrivacy = llPrivacy;
        this.llRecordNumber = llRecordNumber;
        this.llUserXy = llUserXy;
        this.tv = tv;
        this.tvAboutVersion = tvAboutVersion;
        this.tvCheckVersion = tvCheckVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use parent-generated layout
        // params, while attaching is left to the explicit addView below; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {

        int id;
        // id is overwritten before each lookup, so after a break it still holds the ID that
        // failed; for example, if only tvCheckVersion is absent, the first six lookups pass and id
        // ends as R.id.tvCheckVersion.
        missingId:
        {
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

            id = R.id.tvCheckVersion;
            TextView tvCheckVersion = rootView.findViewById(id);
            if (tvCheckVersion == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a LinearLayout; otherwise a
            // ClassCastException is thrown.
            return new AboutBinding(((LinearLayout) rootView), llCheckVersion, llPrivacy,
                    llRecordNumber, llUserXy, tv, tvAboutVersion, tvCheckVersion);
        }
        // Converts the numeric ID into its package:type/entry resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
