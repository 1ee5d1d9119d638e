/*
 * Binds the activity_invitation_login_code layout to typed fields: a close image, an invitation
 * text field, a commit button and a text view. inflate creates the views and delegates to bind.
 * bind resolves ivFinish, setInvitation, stvCommit and tvGoAPP in that order. It throws a
 * NullPointerException naming the first id not found under the given view. The resulting object
 * only holds final references, with getRoot returning the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * Binds {@code activity_invitation_login_code.xml}.
 */
public final class InvitationLoginCodeBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final ShapeEditText setInvitation;

    @NonNull
    public final ShapeTextView stvCommit;

    @NonNull
    public final TextView tvGoAPP;

    private InvitationLoginCodeBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImageView ivFinish,
                                       @NonNull ShapeEditText setInvitation,
                                       @NonNull ShapeTextView stvCommit,
                                       @NonNull TextView tvGoAPP) {
        this.rootLayout = rootLayout;
        this.ivFinish = ivFinish;
        this.setInvitation = setInvitation;
        this.stvCommit = stvCommit;
        this.tvGoAPP = tvGoAPP;
    }

    @NonNull
    public static InvitationLoginCodeBinding bind(@NonNull View view) {
        // id starts at the first id searched and is moved forward before every later lookup. After
        // a null result it still names the view that was missing.
        int id = R.id.ivFinish;
        ImageView ivFinish = view.findViewById(R.id.ivFinish);
        if (ivFinish != null) {
            id = R.id.setInvitation;
            ShapeEditText setInvitation = view.findViewById(R.id.setInvitation);
            if (setInvitation != null) {
                id = R.id.stvCommit;
                ShapeTextView stvCommit = view.findViewById(R.id.stvCommit);
                if (stvCommit != null) {
                    id = R.id.tvGoAPP;
                    TextView tvGoAPP = view.findViewById(R.id.tvGoAPP);
                    if (tvGoAPP != null) {
                        // The cast needs the bound view to be a ConstraintLayout; other root types
                        // throw ClassCastException.
                        return new InvitationLoginCodeBinding(
                                (ConstraintLayout) view, ivFinish, setInvitation, stvCommit, tvGoAPP);
                    }
                }
            }
        }
        // For example, a layout lacking stvCommit leaves id at R.id.stvCommit. tvGoAPP is never
        // searched, and the message ends with stvCommit's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InvitationLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvitationLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent lets the inflater apply layout params while attach stays false. A true
        // attachToParent then calls addView on parent, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_invitation_login_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
