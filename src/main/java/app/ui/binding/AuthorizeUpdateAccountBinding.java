/*
 * Wraps the views of the activity_authorize_update_account layout in one object with typed,
 * non-null fields. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up stvAuth, then tvAccount, then tvName by id, and fails at the first one absent. The
 * fields are set once in the private constructor, and getRoot returns the LinearLayout root.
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

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * Binds {@code activity_authorize_update_account.xml}.
 */
public final class AuthorizeUpdateAccountBinding implements ViewBinding {
    /**
     * The root is the very view handed to bind. It is private and reached through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ShapeTextView stvAuth;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvName;

    private AuthorizeUpdateAccountBinding(@NonNull LinearLayout rootLayout,
            @NonNull ShapeTextView stvAuth,
            @NonNull TextView tvAccount,
            @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.stvAuth = stvAuth;
        this.tvAccount = tvAccount;
        this.tvName = tvName;
    }

    @NonNull
    public static AuthorizeUpdateAccountBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so the exception after the nested
        // checks names the view that was missing. For example, if tvAccount is absent, id is
        // R.id.tvAccount and the message is "Missing required view with ID: " followed by its full
        // resource name.
        int id;
        id = R.id.stvAuth;
        ShapeTextView stvAuth = view.findViewById(id);
        if (stvAuth != null) {
            id = R.id.tvAccount;
            TextView tvAccount = view.findViewById(id);
            if (tvAccount != null) {
                id = R.id.tvName;
                TextView tvName = view.findViewById(id);
                if (tvName != null) {
                    // The cast requires the root passed to bind to be a LinearLayout; any other
                    // view type throws ClassCastException here.
                    return new AuthorizeUpdateAccountBinding((LinearLayout) view, stvAuth, tvAccount, tvName);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AuthorizeUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthorizeUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attach false, so the inflater can build layout params from it
        // without adding the view. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_authorize_update_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
