/*
 * Binds activity_message_list, a LinearLayout root with abBack, abTitle and a FrameLayout
 * placeholder, into final typed fields. Both inflate overloads load the layout and delegate to
 * bind. bind finds each child by id in the order declared and either constructs the binding or
 * throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * Binding class for layout <code>activity_message_list.xml</code>.
 */
public final class MessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView abBack;

    @NonNull
    public final TextView abTitle;

    /**
     * Only the FrameLayout reference is held; this class never adds children to it.
     */
    @NonNull
    public final FrameLayout placeholder;

    private MessageListBinding(@NonNull LinearLayout root, @NonNull ImageView abBack,
            @NonNull TextView abTitle, @NonNull FrameLayout placeholder) {
        this.root = root;
        this.abBack = abBack;
        this.abTitle = abTitle;
        this.placeholder = placeholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with a null parent; the caller places getRoot() wherever it
        // is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageListBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.ab_back;
            ImageView abBack = rootView.findViewById(id);
            if (abBack == null) {
                break missingId;
            }

            id = R.id.ab_title;
            TextView abTitle = rootView.findViewById(id);
            if (abTitle == null) {
                break missingId;
            }

            id = R.id.placeholder;
            FrameLayout placeholder = rootView.findViewById(id);
            if (placeholder == null) {
                break missingId;
            }

            return new MessageListBinding((LinearLayout) rootView, abBack, abTitle, placeholder);
        }
        // Reached only through a break, with id set to the first view not found. getResourceName
        // turns that int into its full package:type/entry name, so a missing abTitle is reported
        // by name rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
