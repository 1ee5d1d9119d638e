/*
 * Gives typed access to the views of the activity_personal layout, whose root is a LinearLayout.
 * Fifteen fields come from id lookups. The field ll is not looked up; it is the root itself. Both
 * inflate overloads lead to bind. bind runs the lookups in field order and builds the binding only
 * when all succeed. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.brabeno.basetools.view.imageview.CircleImageView;

public final class PersonalBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored a second time in ll, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Filled by bind from the root view rather than a child lookup, so it is identical to getRoot().
   * Changes made through either reference affect the same layout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlPersonalName;

  @NonNull
  public final RelativeLayout rlPersonalPhone;

  @NonNull
  public final RelativeLayout rlPersonalSex;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPersonalInvitation;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvPersonalPhone;

  @NonNull
  public final TextView tvPersonalSex;

  @NonNull
  public final TextView tvPersonalTeacher;

  @NonNull
  public final TextView tvPersonalTime;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. The many same-typed
   * ImageView, RelativeLayout and TextView parameters must stay in the same order as bind's call,
   * since a swap between two of the same type still compiles.
   */
  private PersonalBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlPersonalName,
      @NonNull RelativeLayout rlPersonalPhone, @NonNull RelativeLayout rlPersonalSex,
      @NonNull TextView tv1, @NonNull TextView tvPersonalInvitation,
      @NonNull TextView tvPersonalName, @NonNull TextView tvPersonalPhone,
      @NonNull TextView tvPersonalSex, @NonNull TextView tvPersonalTeacher,
      @NonNull TextView tvPersonalTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ll = ll;
    this.rlPersonalName = rlPersonalName;
    this.rlPersonalPhone = rlPersonalPhone;
    this.rlPersonalSex = rlPersonalSex;
    this.tv1 = tv1;
    this.tvPersonalInvitation = tvPersonalInvitation;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalPhone = tvPersonalPhone;
    this.tvPersonalSex = tvPersonalSex;
    this.tvPersonalTeacher = tvPersonalTeacher;
    this.tvPersonalTime = tvPersonalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so the root view is returned; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw below with id holding that lookup's id, so only
    // the first missing view is reported. For example, with both iv2 and tvPersonalTime absent,
    // the message names iv2.
    missingId: {
      id = R.id.civHead;
      // The result is cast to CircleImageView on assignment. A view with this id of another class
      // throws ClassCastException instead of reaching the missing-id message.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      // The root view itself is the "ll" layout.
      LinearLayout ll = (LinearLayout) rootView;

      // The ll step above needs no lookup and cannot break out of the block; checking continues
      // here in order.
      id = R.id.rlPersonalName;
      RelativeLayout rlPersonalName = rootView.findViewById(id);
      if (rlPersonalName == null) {
        break missingId;
      }

      id = R.id.rlPersonalPhone;
      RelativeLayout rlPersonalPhone = rootView.findViewById(id);
      if (rlPersonalPhone == null) {
        break missingId;
      }

      id = R.id.rlPersonalSex;
      RelativeLayout rlPersonalSex = rootView.findViewById(id);
      if (rlPersonalSex == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPersonalInvitation;
      TextView tvPersonalInvitation = rootView.findViewById(id);
      if (tvPersonalInvitation == null) {
        break missingId;
      }

      id = R.id.tvPersonalName;
      TextView tvPersonalName = rootView.findViewById(id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tvPersonalPhone;
      TextView tvPersonalPhone = rootView.findViewById(id);
      if (tvPersonalPhone == null) {
        break missingId;
      }

      id = R.id.tvPersonalSex;
      TextView tvPersonalSex = rootView.findViewById(id);
      if (tvPersonalSex == null) {
        break missingId;
      }

      id = R.id.tvPersonalTeacher;
      TextView tvPersonalTeacher = rootView.findViewById(id);
      if (tvPersonalTeacher == null) {
        break missingId;
      }

      id = R.id.tvPersonalTime;
      TextView tvPersonalTime = rootView.findViewById(id);
      if (tvPersonalTime == null) {
        break missingId;
      }

      // The root cast repeats the one made for ll and yields the same instance, so a
      // non-LinearLayout root already fails at the earlier cast.
      return new PersonalBinding((LinearLayout) rootView, civHead, iv, iv1, iv2, iv3, ll,
          rlPersonalName, rlPersonalPhone, rlPersonalSex, tv1, tvPersonalInvitation, tvPersonalName,
          tvPersonalPhone, tvPersonalSex, tvPersonalTeacher, tvPersonalTime);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
