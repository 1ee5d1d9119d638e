/*
 * Binds a layout with a LinearLayout root holding an ImageView ivPushMsgSwitch, a RecyclerView and
 * a TextView tvPushMsgSwitch. The inflate overloads create the tree and call bind, which resolves
 * the three children by ID. It then either returns the binding through the private constructor or
 * throws with the first ID not found in the message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class PushSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivPushMsgSwitch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPushMsgSwitch;

    private PushSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPushMsgSwitch,
                           @NonNull RecyclerView recyclerView, @NonNull TextView tvPushMsgSwitch) {
        this.rootView = rootView;
        this.ivPushMsgSwitch = ivPushMsgSwitch;
        this.recyclerView = recyclerView;
        this.tvPushMsgSwitch = tvPushMsgSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root gets no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Parent only supplies layout params here; when requested, the addView below attaches and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_push_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushSetBinding bind(@NonNull View rootView) {

        int id;
        // A null lookup breaks out with id set to that lookup's ID; if recyclerView is absent,
        // ivPushMsgSwitch has already passed and the message names R.id.recyclerView.
        missingId:
        {
            id = R.id.ivPushMsgSwitch;
            ImageView ivPushMsgSwitch = rootView.findViewById(id);
            if (ivPushMsgSwitch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvPushMsgSwitch;
            TextView tvPushMsgSwitch = rootView.findViewById(id);
            if (tvPushMsgSwitch == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; all three children are non-null at this point.
            return new PushSetBinding(((LinearLayout) rootView), ivPushMsgSwitch, recyclerView,
                    tvPushMsgSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
