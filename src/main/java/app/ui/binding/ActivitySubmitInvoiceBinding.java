/*
 * Binds an invoice submission form, rooted at a LinearLayout, to typed references for five
 * EditText fields, a ShapeTextView and two TextViews. inflate builds the tree from
 * R.layout.activity_submit_invoice and passes it to bind. bind looks up the eight child ids in
 * declaration order and throws a NullPointerException naming the first one absent. Code that reads
 * or fills the form works through these final fields; the binding holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ActivitySubmitInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Field references are fixed at construction and never reassigned, so the same view objects
   * serve for the life of the binding.
   */
  @NonNull
  public final EditText etInvoiceBuyCompanyName;

  @NonNull
  public final EditText etInvoiceCode;

  @NonNull
  public final EditText etInvoiceCompanyName;

  @NonNull
  public final EditText etInvoiceMoney;

  @NonNull
  public final EditText etInvoiceNumber;

  @NonNull
  public final ShapeTextView stvCommit;

  @NonNull
  public final TextView tvDetailUpLoad;

  @NonNull
  public final TextView tvSelectInvoiceType;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private ActivitySubmitInvoiceBinding(@NonNull LinearLayout root,
      @NonNull EditText etInvoiceBuyCompanyName, @NonNull EditText etInvoiceCode,
      @NonNull EditText etInvoiceCompanyName, @NonNull EditText etInvoiceMoney,
      @NonNull EditText etInvoiceNumber, @NonNull ShapeTextView stvCommit,
      @NonNull TextView tvDetailUpLoad, @NonNull TextView tvSelectInvoiceType) {
    this.root = root;
    this.etInvoiceBuyCompanyName = etInvoiceBuyCompanyName;
    this.etInvoiceCode = etInvoiceCode;
    this.etInvoiceCompanyName = etInvoiceCompanyName;
    this.etInvoiceMoney = etInvoiceMoney;
    this.etInvoiceNumber = etInvoiceNumber;
    this.stvCommit = stvCommit;
    this.tvDetailUpLoad = tvDetailUpLoad;
    this.tvSelectInvoiceType = tvSelectInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this step; adding to it happens next and
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_submit_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitInvoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // A layout lacking etInvoiceMoney fails after the first three lookups succeed, and id still
      // names etInvoiceMoney when the block is left.
      id = R.id.etInvoiceBuyCompanyName;
      EditText etInvoiceBuyCompanyName = rootView.findViewById(id);
      if (etInvoiceBuyCompanyName == null) {
        break missingId;
      }

      id = R.id.etInvoiceCode;
      EditText etInvoiceCode = rootView.findViewById(id);
      if (etInvoiceCode == null) {
        break missingId;
      }

      id = R.id.etInvoiceCompanyName;
      EditText etInvoiceCompanyName = rootView.findViewById(id);
      if (etInvoiceCompanyName == null) {
        break missingId;
      }

      id = R.id.etInvoiceMoney;
      EditText etInvoiceMoney = rootView.findViewById(id);
      if (etInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.etInvoiceNumber;
      EditText etInvoiceNumber = rootView.findViewById(id);
      if (etInvoiceNumber == null) {
        break missingId;
      }

      // findViewById's generic result is cast to ShapeTextView, so a view of an incompatible class
      // under this id throws ClassCastException.
      id = R.id.stvCommit;
      ShapeTextView stvCommit = rootView.findViewById(id);
      if (stvCommit == null) {
        break missingId;
      }

      id = R.id.tvDetailUpLoad;
      TextView tvDetailUpLoad = rootView.findViewById(id);
      if (tvDetailUpLoad == null) {
        break missingId;
      }

      id = R.id.tvSelectInvoiceType;
      TextView tvSelectInvoiceType = rootView.findViewById(id);
      if (tvSelectInvoiceType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here.
      return new ActivitySubmitInvoiceBinding((LinearLayout) rootView, etInvoiceBuyCompanyName,
          etInvoiceCode, etInvoiceCompanyName, etInvoiceMoney, etInvoiceNumber, stvCommit,
          tvDetailUpLoad, tvSelectInvoiceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
