/*
 * Binds a ConstraintLayout-rooted screen layout and resolves thirteen children. One of them is an
 * included view, which is wrapped in its own AppCommonActionbarBinding. Callers get an instance
 * through inflate or bind. bind walks the ids in a fixed order and stops at the first absent one
 * to report it; otherwise it passes every resolved view to the private constructor. The fields are
 * final and set once, so a binding reflects the tree it was created from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorsatra.jushengke.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 邀请好友
 */
public final class InvitationFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built from the view found under R.id.layout, not the raw view.
   */
  @NonNull
  public final AppCommonActionbarBinding layout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final RoundedImageView rivInvitationPic;

  @NonNull
  public final ShapeConstraintLayout scl;

  @NonNull
  public final ShapeConstraintLayout sclView;

  @NonNull
  public final ShapeConstraintLayout sllSave;

  @NonNull
  public final ShapeConstraintLayout sllShare;

  /**
   * bind looks this up and casts it as an ImageView, so the view at this id must be an ImageView.
   */
  @NonNull
  public final ImageView tvInvitationCode;

  @NonNull
  public final TextView tvInvitationDesc;

  @NonNull
  public final TextView tvInvitationName;

  @NonNull
  public final TextView tvInvitationPhone;

  /**
   * Private, so bind is the only way to create an instance, and every field is known to be
   * non-null once construction finishes.
   */
  private InvitationFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCommonActionbarBinding layout, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll1, @NonNull RoundedImageView rivHead,
      @NonNull RoundedImageView rivInvitationPic, @NonNull ShapeConstraintLayout scl,
      @NonNull ShapeConstraintLayout sclView, @NonNull ShapeConstraintLayout sllSave,
      @NonNull ShapeConstraintLayout sllShare, @NonNull ImageView tvInvitationCode,
      @NonNull TextView tvInvitationDesc, @NonNull TextView tvInvitationName,
      @NonNull TextView tvInvitationPhone) {
    this.rootView = rootView;
    this.layout = layout;
    this.ll = ll;
    this.ll1 = ll1;
    this.rivHead = rivHead;
    this.rivInvitationPic = rivInvitationPic;
    this.scl = scl;
    this.sclView = sclView;
    this.sllSave = sllSave;
    this.sllShare = sllShare;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationDesc = tvInvitationDesc;
    this.tvInvitationName = tvInvitationName;
    this.tvInvitationPhone = tvInvitationPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here. Attaching happens below, so the returned root is the
    // layout's own root, which bind can cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_invitation_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      // Looked up as a plain View with no cast. It is handed to AppCommonActionbarBinding.bind
      // only after the null check, so an absent include is reported under R.id.layout.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it raises surfaces before
      // the checks on ll through tvInvitationPhone are made.
      AppCommonActionbarBinding binding_layout = AppCommonActionbarBinding.bind(layout);

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = (RoundedImageView) rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rivInvitationPic;
      RoundedImageView rivInvitationPic = (RoundedImageView) rootView.findViewById(id);
      if (rivInvitationPic == null) {
        break missingId;
      }

      id = R.id.scl;
      ShapeConstraintLayout scl = (ShapeConstraintLayout) rootView.findViewById(id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.sclView;
      ShapeConstraintLayout sclView = (ShapeConstraintLayout) rootView.findViewById(id);
      if (sclView == null) {
        break missingId;
      }

      id = R.id.sllSave;
      ShapeConstraintLayout sllSave = (ShapeConstraintLayout) rootView.findViewById(id);
      if (sllSave == null) {
        break missingId;
      }

      id = R.id.sllShare;
      ShapeConstraintLayout sllShare = (ShapeConstraintLayout) rootView.findViewById(id);
      if (sllShare == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      ImageView tvInvitationCode = (ImageView) rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvInvitationDesc;
      TextView tvInvitationDesc = (TextView) rootView.findViewById(id);
      if (tvInvitationDesc == null) {
        break missingId;
      }

      id = R.id.tvInvitationName;
      TextView tvInvitationName = (TextView) rootView.findViewById(id);
      if (tvInvitationName == null) {
        break missingId;
      }

      id = R.id.tvInvitationPhone;
      TextView tvInvitationPhone = (TextView) rootView.findViewById(id);
      if (tvInvitationPhone == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping two views of the
      // same type, such as sllSave and sllShare, would pass type checks and bind the wrong view.
      return new InvitationFriendsBinding((ConstraintLayout) rootView, binding_layout, ll, ll1,
          rivHead, rivInvitationPic, scl, sclView, sllSave, sllShare, tvInvitationCode,
          tvInvitationDesc, tvInvitationName, tvInvitationPhone);
    }
    // Example: if every lookup through sllShare succeeds but tvInvitationCode is null, id still
    // equals R.id.tvInvitationCode. getResourceName then yields that entry's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
