/*
 * Binds a layout whose LinearLayout root holds the ShapeTextView btnFeedback, the EditText
 * etContent, a GridView, a ShapeEditText named setPhone and two TextViews. Either inflate overload
 * creates the view tree and defers to bind. bind looks up the six children by ID in a fixed order
 * and fails fast on the first that is not found. The private constructor is reached only from
 * bind, so a returned instance has every child resolved.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * 意见反馈
 */
public final class FeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeTextView btnFeedback;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final GridView gw;
    @NonNull
    public final ShapeEditText setPhone;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvCount;

    private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnFeedback,
                            @NonNull EditText etContent, @NonNull GridView gw,
                            @NonNull ShapeEditText setPhone, @NonNull TextView tv,
                            @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.btnFeedback = btnFeedback;
        this.etContent = etContent;
        this.gw = gw;
        this.setPhone = setPhone;
        this.tv = tv;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so no parent-generated layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater is never asked to attach; when requested, attaching is done separately
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks out of this block with id left at that lookup's ID; if gw were
        // absent, btnFeedback and etContent would pass and the thrown message would name R.id.gw.
        missingId:
        {
            id = R.id.btnFeedback;
            ShapeTextView btnFeedback = rootView.findViewById(id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.gw;
            GridView gw = rootView.findViewById(id);
            if (gw == null) {
                break missingId;
            }

            id = R.id.setPhone;
            ShapeEditText setPhone = rootView.findViewById(id);
            if (setPhone == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            // All six children are non-null here; a root that is not a LinearLayout would throw
            // ClassCastException at this cast.
            return new FeedbackBinding(((LinearLayout) rootView), btnFeedback, etContent, gw,
                    setPhone, tv, tvCount);
        }
        // Turns the integer ID into a package:type/entry name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
