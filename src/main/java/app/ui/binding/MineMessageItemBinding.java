/*
 * Binds the message list-item layout, whose root is a ShapeConstraintLayout holding an ImageView,
 * a ShapeView named sv and three TextViews for title, content and time. Both inflate overloads
 * produce the view and forward it to bind. bind resolves the five children in order and returns a
 * binding through the private constructor only when all are found; otherwise it throws with the
 * first unresolved ID in the message. getRoot hands back that same root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.lorsatra.jushengke.R;

public final class MineMessageItemBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final ImageView ivMessageHead;
    @NonNull
    public final ShapeView sv;
    @NonNull
    public final TextView tvItemMessageContent;
    @NonNull
    public final TextView tvItemMessageTime;
    @NonNull
    public final TextView tvItemMessageTitle;

    private MineMessageItemBinding(@NonNull ShapeConstraintLayout rootView,
                                   @NonNull ImageView ivMessageHead, @NonNull ShapeView sv,
                                   @NonNull TextView tvItemMessageContent,
                                   @NonNull TextView tvItemMessageTime,
                                   @NonNull TextView tvItemMessageTitle) {
        this.rootView = rootView;
        this.ivMessageHead = ivMessageHead;
        this.sv = sv;
        this.tvItemMessageContent = tvItemMessageContent;
        this.tvItemMessageTime = tvItemMessageTime;
        this.tvItemMessageTitle = tvItemMessageTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no parent-generated layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets its layout params apply without
        // attaching; when asked, the addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineMessageItemBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run ivMessageHead, sv, content, time, title, and the first null breaks out with
        // id still holding that ID; if only the time view is absent, three lookups pass and id
        // ends as R.id.tvItemMessageTime.
        missingId:
        {
            id = R.id.ivMessageHead;
            ImageView ivMessageHead = rootView.findViewById(id);
            if (ivMessageHead == null) {
                break missingId;
            }

            id = R.id.sv;
            ShapeView sv = rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.tvItemMessageContent;
            TextView tvItemMessageContent = rootView.findViewById(id);
            if (tvItemMessageContent == null) {
                break missingId;
            }

            id = R.id.tvItemMessageTime;
            TextView tvItemMessageTime = rootView.findViewById(id);
            if (tvItemMessageTime == null) {
                break missingId;
            }

            id = R.id.tvItemMessageTitle;
            TextView tvItemMessageTitle = rootView.findViewById(id);
            if (tvItemMessageTitle == null) {
                break missingId;
            }

            // The root cast requires a ShapeConstraintLayout at the top of the layout.
            return new MineMessageItemBinding(((ShapeConstraintLayout) rootView), ivMessageHead, sv,
                    tvItemMessageContent, tvItemMessageTime, tvItemMessageTitle);
        }
        // Resolves the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
