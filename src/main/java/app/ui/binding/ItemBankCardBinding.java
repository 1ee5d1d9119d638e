/*
 * Inflates the item_bank_card layout or binds an existing view, resolving a CircleImageView and
 * three text views by ID. Unlike the other children, layout is not looked up: bind reuses the
 * root, so layout and getRoot() return the same ShapeLinearLayout. Both inflate overloads route
 * through bind, the only caller of the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;
import com.brabeno.basetools.view.imageview.CircleImageView;

/**
 * Binding for {@code item_bank_card.xml}.
 */
public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootLayout;

  @NonNull
  public final CircleImageView ivBankLogo;

  /**
   * Same object as the root field, so changes made through either reference affect one view.
   */
  @NonNull
  public final ShapeLinearLayout layout;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvBankType;

  private ItemBankCardBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull CircleImageView ivBankLogo, @NonNull ShapeLinearLayout layout,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNo, @NonNull TextView tvBankType) {
    this.rootLayout = rootLayout;
    this.ivBankLogo = ivBankLogo;
    this.layout = layout;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvBankType = tvBankType;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns this layout's root; addView attaches it only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    int id;

    // Checked before the root cast below, so a missing ivBankLogo is reported even when the root
    // type is also wrong.
    CircleImageView ivBankLogo = rootView.findViewById(R.id.ivBankLogo);
    if (ivBankLogo == null) {
      id = R.id.ivBankLogo;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root view itself is exposed as "layout".
    ShapeLinearLayout layout = (ShapeLinearLayout) rootView;
    // Reached only if the root cast succeeded; a root of another type throws ClassCastException
    // before any of the bank text views is checked.
    TextView tvBankName = rootView.findViewById(R.id.tvBankName);
    if (tvBankName == null) {
      id = R.id.tvBankName;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tvBankNo = rootView.findViewById(R.id.tvBankNo);
    if (tvBankNo == null) {
      id = R.id.tvBankNo;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tvBankType = rootView.findViewById(R.id.tvBankType);
    if (tvBankType == null) {
      id = R.id.tvBankType;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root is cast again here; this cannot fail, since the identical cast above already
    // succeeded.
    return new ItemBankCardBinding((ShapeLinearLayout) rootView, ivBankLogo, layout, tvBankName,
        tvBankNo, tvBankType);
  }
}
