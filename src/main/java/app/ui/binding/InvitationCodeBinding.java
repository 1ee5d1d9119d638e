/*
 * Binds the invitation-code screen: a finish image, a ShapeEditText for the code, a commit
 * ShapeTextView and a TextView, under a ConstraintLayout root. inflate creates the
 * activity_invitation_code tree and passes it to bind. bind finds the four views by id in order
 * and builds the binding only when every one was found; otherwise it throws, naming the first
 * absent id.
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

public final class InvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ShapeEditText setInvitation;

  @NonNull
  public final ShapeTextView stvCommit;

  @NonNull
  public final TextView tvGoAPP;

  private InvitationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ShapeEditText setInvitation, @NonNull ShapeTextView stvCommit,
      @NonNull TextView tvGoAPP) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.setInvitation = setInvitation;
    this.stvCommit = stvCommit;
    this.tvGoAPP = tvGoAPP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id in id before testing for null, so the break below always reports
    // the lookup that failed, never an earlier one.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = (ImageView) rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.setInvitation;
      ShapeEditText setInvitation = (ShapeEditText) rootView.findViewById(id);
      if (setInvitation == null) {
        break missingId;
      }

      id = R.id.stvCommit;
      ShapeTextView stvCommit = (ShapeTextView) rootView.findViewById(id);
      if (stvCommit == null) {
        break missingId;
      }

      id = R.id.tvGoAPP;
      TextView tvGoAPP = (TextView) rootView.findViewById(id);
      if (tvGoAPP == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast to ConstraintLayout, so a
      // layout with any other root type fails here.
      return new InvitationCodeBinding((ConstraintLayout) rootView, ivFinish, setInvitation,
          stvCommit, tvGoAPP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
