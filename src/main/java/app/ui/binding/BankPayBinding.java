/*
 * Holds typed references to the views of the activity_bank_pay layout, so callers reach them as
 * fields instead of repeated lookups. Either inflate overload builds the layout and hands its root
 * to bind, while bind alone wraps a hierarchy that already exists. bind resolves each required id
 * once, in a fixed order, and the private constructor runs only when all of them were found, so
 * every public field is non-null for the life of the object. The layout root must be a
 * LinearLayout, since bind casts it to one.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All fields are final and assigned only in the constructor, so one instance maps to exactly one
 * bound hierarchy.
 */
public final class BankPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBankAdd;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final ShapeTextView stvBankBankCopy;

  @NonNull
  public final ShapeTextView stvBankCodeCopy;

  @NonNull
  public final ShapeTextView stvBankCopyName;

  @NonNull
  public final ShapeTextView stvBankDescCopy;

  @NonNull
  public final ShapeTextView stvBankOrderIdCopy;

  @NonNull
  public final ShapeTextView stvCommit;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBankBank;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvBankDesc;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankOrderId;

  @NonNull
  public final TextView tvBankPrice;

  @NonNull
  public final TextView tvBankRealCode;

  @NonNull
  public final TextView tvBankRealNo;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; nothing is checked again here.
   */
  private BankPayBinding(@NonNull LinearLayout root, @NonNull ImageView ivBankLogo,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llBankAdd, @NonNull RoundedImageView rivPic,
      @NonNull ShapeTextView stvBankBankCopy, @NonNull ShapeTextView stvBankCodeCopy,
      @NonNull ShapeTextView stvBankCopyName, @NonNull ShapeTextView stvBankDescCopy,
      @NonNull ShapeTextView stvBankOrderIdCopy, @NonNull ShapeTextView stvCommit, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBankBank, @NonNull TextView tvBankCode, @NonNull TextView tvBankDesc,
      @NonNull TextView tvBankName, @NonNull TextView tvBankOrderId, @NonNull TextView tvBankPrice,
      @NonNull TextView tvBankRealCode, @NonNull TextView tvBankRealNo) {
    this.root = root;
    this.ivBankLogo = ivBankLogo;
    this.llBank = llBank;
    this.llBankAdd = llBankAdd;
    this.rivPic = rivPic;
    this.stvBankBankCopy = stvBankBankCopy;
    this.stvBankCodeCopy = stvBankCodeCopy;
    this.stvBankCopyName = stvBankCopyName;
    this.stvBankDescCopy = stvBankDescCopy;
    this.stvBankOrderIdCopy = stvBankOrderIdCopy;
    this.stvCommit = stvCommit;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBankBank = tvBankBank;
    this.tvBankCode = tvBankCode;
    this.tvBankDesc = tvBankDesc;
    this.tvBankName = tvBankName;
    this.tvBankOrderId = tvBankOrderId;
    this.tvBankPrice = tvBankPrice;
    this.tvBankRealCode = tvBankRealCode;
    this.tvBankRealNo = tvBankRealNo;
  }

  /**
   * Returns LinearLayout rather than View, which the ViewBinding interface allows as a covariant
   * return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BankPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its layout
    // attributes, and the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that the call returns the new root rather than the parent,
    // which bind needs; attaching is done by hand below. A given parent still lets the inflater
    // create matching layout params.
    View root = inflater.inflate(R.layout.activity_bank_pay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the layout lacks any required id, so inflate fails the
    // same way.
    return bind(root);
  }

  @NonNull
  public static BankPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the missing view behind for the
    // message after the block. For example, if ivBankLogo is found but llBank is not, id holds
    // R.id.llBank at the break, the exception names llBank, and no later view is looked up.
    missingId: {
      id = R.id.ivBankLogo;
      // findViewById checks rootView itself and its descendants; the generic return is cast to the
      // declared type here, so a view of another class under this id throws ClassCastException.
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llBankAdd;
      LinearLayout llBankAdd = rootView.findViewById(id);
      if (llBankAdd == null) {
        break missingId;
      }

      id = R.id.rivPic;
      RoundedImageView rivPic = rootView.findViewById(id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.stvBankBankCopy;
      ShapeTextView stvBankBankCopy = rootView.findViewById(id);
      if (stvBankBankCopy == null) {
        break missingId;
      }

      id = R.id.stvBankCodeCopy;
      ShapeTextView stvBankCodeCopy = rootView.findViewById(id);
      if (stvBankCodeCopy == null) {
        break missingId;
      }

      id = R.id.stvBankCopyName;
      ShapeTextView stvBankCopyName = rootView.findViewById(id);
      if (stvBankCopyName == null) {
        break missingId;
      }

      id = R.id.stvBankDescCopy;
      ShapeTextView stvBankDescCopy = rootView.findViewById(id);
      if (stvBankDescCopy == null) {
        break missingId;
      }

      id = R.id.stvBankOrderIdCopy;
      ShapeTextView stvBankOrderIdCopy = rootView.findViewById(id);
      if (stvBankOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.stvCommit;
      ShapeTextView stvCommit = rootView.findViewById(id);
      if (stvCommit == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvBankBank;
      TextView tvBankBank = rootView.findViewById(id);
      if (tvBankBank == null) {
        break missingId;
      }

      id = R.id.tvBankCode;
      TextView tvBankCode = rootView.findViewById(id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tvBankDesc;
      TextView tvBankDesc = rootView.findViewById(id);
      if (tvBankDesc == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankOrderId;
      TextView tvBankOrderId = rootView.findViewById(id);
      if (tvBankOrderId == null) {
        break missingId;
      }

      id = R.id.tvBankPrice;
      TextView tvBankPrice = rootView.findViewById(id);
      if (tvBankPrice == null) {
        break missingId;
      }

      id = R.id.tvBankRealCode;
      TextView tvBankRealCode = rootView.findViewById(id);
      if (tvBankRealCode == null) {
        break missingId;
      }

      id = R.id.tvBankRealNo;
      TextView tvBankRealNo = rootView.findViewById(id);
      if (tvBankRealNo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new BankPayBinding((LinearLayout) rootView, ivBankLogo, llBank, llBankAdd, rivPic,
          stvBankBankCopy, stvBankCodeCopy, stvBankCopyName, stvBankDescCopy, stvBankOrderIdCopy,
          stvCommit, tv, tv1, tv2, tv3, tv4, tvBankBank, tvBankCode, tvBankDesc, tvBankName,
          tvBankOrderId, tvBankPrice, tvBankRealCode, tvBankRealNo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract and therefore every field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
