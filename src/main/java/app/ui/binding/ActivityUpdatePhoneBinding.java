/*
 * Binds the activity_update_phone layout, whose root is a LinearLayout, to five typed child
 * fields. The inflate overloads create the tree and hand it to bind, which looks up each id in
 * turn. On the first missing id it throws a NullPointerException with that resource name;
 * otherwise it builds the instance through the private constructor.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ActivityUpdatePhoneBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so the layout must use that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ShapeTextView getPhoneCodeBtn;

  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as ShapeEditText, so the view found under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeEditText setRealPhone;

  @NonNull
  public final ShapeTextView stvNext;

  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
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
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the root layout params that fit parent's type; the view is
    // added only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and lands on the throw, with id holding
    // the failed lookup.
    missingId: {
      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      ShapeTextView getPhoneCodeBtn = rootView.findViewById(id);
      if (getPhoneCodeBtn == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.setRealPhone;
      ShapeEditText setRealPhone = rootView.findViewById(id);
      if (setRealPhone == null) {
        break missingId;
      }

      id = R.id.stvNext;
      ShapeTextView stvNext = rootView.findViewById(id);
      if (stvNext == null) {
        break missingId;
      }

      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, etCode, getPhoneCodeBtn,
          ivClear, setRealPhone, stvNext);
    }
    // For example, if ivClear is not in the layout, id is R.id.ivClear and the exception names it;
    // setRealPhone and stvNext are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
