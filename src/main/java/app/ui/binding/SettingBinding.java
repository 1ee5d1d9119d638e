package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAccountSafe;

  @NonNull
  public final RelativeLayout rlInvitationCode;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final RelativeLayout rlPersonalMessage;

  @NonNull
  public final RelativeLayout rlPlatform;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlPushApp;

  @NonNull
  public final RelativeLayout rlSysSet;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final ShapeTextView stvLogout;

  private SettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAccountSafe,
      @NonNull RelativeLayout rlInvitationCode, @NonNull RelativeLayout rlPersonal,
      @NonNull RelativeLayout rlPersonalMessage, @NonNull RelativeLayout rlPlatform,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlPushApp,
      @NonNull RelativeLayout rlSysSet, @NonNull RelativeLayout rlUser,
      @NonNull ShapeTextView stvLogout) {
    this.rootView = rootView;
    this.rlAccountSafe = rlAccountSafe;
    this.rlInvitationCode = rlInvitationCode;
    this.rlPersonal = rlPersonal;
    this.rlPersonalMessage = rlPersonalMessage;
    this.rlPlatform = rlPlatform;
    this.rlPrivacy = rlPrivacy;
    this.rlPushApp = rlPushApp;
    this.rlSysSet = rlSysSet;
    this.rlUser = rlUser;
    this.stvLogout = stvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, leaving the root detached and
    // without parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflating with true would return
    // parent instead of the root, and bind would then cast parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is overwritten
    // before each search, so after a break it holds the ID that failed; for example, it is
    // R.id.rlSysSet if the first seven rows exist but that one does not.
    missingId: {
      id = R.id.rlAccountSafe;
      RelativeLayout rlAccountSafe = rootView.findViewById(id);
      if (rlAccountSafe == null) {
        break missingId;
      }

      id = R.id.rlInvitationCode;
      RelativeLayout rlInvitationCode = rootView.findViewById(id);
      if (rlInvitationCode == null) {
        break missingId;
      }

      id = R.id.rlPersonal;
      RelativeLayout rlPersonal = rootView.findViewById(id);
      if (rlPersonal == null) {
        break missingId;
      }

      id = R.id.rlPersonalMessage;
      RelativeLayout rlPersonalMessage = rootView.findViewById(id);
      if (rlPersonalMessage == null) {
        break missingId;
      }

      id = R.id.rlPlatform;
      RelativeLayout rlPlatform = rootView.findViewById(id);
      if (rlPlatform == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rlPushApp;
      RelativeLayout rlPushApp = rootView.findViewById(id);
      if (rlPushApp == null) {
        break missingId;
      }

      id = R.id.rlSysSet;
      RelativeLayout rlSysSet = rootView.findViewById(id);
      if (rlSysSet == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.stvLogout;
      ShapeTextView stvLogout = rootView.findViewById(id);
      if (stvLogout == null) {
        break missingId;
      }

      // Construction happens only here, after all ten lookups succeed, and the cast requires the
      // layout's root to be a LinearLayout.
      return new SettingBinding((LinearLayout) rootView, rlAccountSafe, rlInvitationCode,
          rlPersonal, rlPersonalMessage, rlPlatform, rlPrivacy, rlPushApp, rlSysSet, rlUser,
          stvLogout);
    }
    // The message is built from the resource name rather than the integer, so it reads as a
    // resource identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
