/*
 * Binds activity_update_sure_phone, a LinearLayout root, to five typed child views: an EditText, a
 * ShapeEditText, an ImageView and two ShapeTextViews. inflate builds the tree and calls bind. bind
 * finds the five ids in order and builds the binding only when all of them exist; otherwise it
 * throws, naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class UpdateSurePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  /**
   * Declared as ShapeTextView, so the view under R.id.getPhoneCodeBtn must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView getPhoneCodeBtn;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShapeEditText setRealPhone;

  @NonNull
  public final ShapeTextView stvNext;

  /**
   * Private: only bind creates instances, after each argument has passed its null check.
   */
  private UpdateSurePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ShapeTextView getPhoneCodeBtn, @NonNull ImageView ivClear,
      @NonNull ShapeEditText setRealPhone, @NonNull ShapeTextView stvNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.ivClear = ivClear;
    this.setRealPhone = setRealPhone;
    this.stvNext = stvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateSurePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateSurePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_sure_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateSurePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the failing view's id.
      id = R.id.etCode;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      ShapeTextView getPhoneCodeBtn = (ShapeTextView) rootView.findViewById(id);
      if (getPhoneCodeBtn == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.setRealPhone;
      ShapeEditText setRealPhone = (ShapeEditText) rootView.findViewById(id);
      if (setRealPhone == null) {
        break missingId;
      }

      id = R.id.stvNext;
      ShapeTextView stvNext = (ShapeTextView) rootView.findViewById(id);
      if (stvNext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new UpdateSurePhoneBinding((LinearLayout) rootView, etCode, getPhoneCodeBtn, ivClear,
          setRealPhone, stvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
