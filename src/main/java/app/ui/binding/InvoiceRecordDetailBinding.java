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

import com.lorsatra.jushengke.R;

public final class InvoiceRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPDf;

  @NonNull
  public final TextView tvDetailBuyCompany;

  @NonNull
  public final TextView tvDetailCode;

  @NonNull
  public final TextView tvDetailCompany;

  @NonNull
  public final TextView tvDetailLookFile;

  @NonNull
  public final TextView tvDetailMoney;

  @NonNull
  public final TextView tvDetailNo;

  @NonNull
  public final TextView tvDetailStatus;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailType;

  private InvoiceRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPDf,
      @NonNull TextView tvDetailBuyCompany, @NonNull TextView tvDetailCode,
      @NonNull TextView tvDetailCompany, @NonNull TextView tvDetailLookFile,
      @NonNull TextView tvDetailMoney, @NonNull TextView tvDetailNo,
      @NonNull TextView tvDetailStatus, @NonNull TextView tvDetailTime,
      @NonNull TextView tvDetailType) {
    this.rootView = rootView;
    this.ivPDf = ivPDf;
    this.tvDetailBuyCompany = tvDetailBuyCompany;
    this.tvDetailCode = tvDetailCode;
    this.tvDetailCompany = tvDetailCompany;
    this.tvDetailLookFile = tvDetailLookFile;
    this.tvDetailMoney = tvDetailMoney;
    this.tvDetailNo = tvDetailNo;
    this.tvDetailStatus = tvDetailStatus;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailType = tvDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters, and attachment is done below when
    // attachToParent is true. This way bind always sees the inflated root itself, not the parent
    // that inflating with attachment would return.
    View root = inflater.inflate(R.layout.activity_invoice_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and a null result breaks out of this block with id
    // naming that view. For example, if ivPDf is found but tvDetailBuyCompany is not, id is
    // R.id.tvDetailBuyCompany and the remaining eight lookups never run.
    missingId: {
      id = R.id.ivPDf;
      ImageView ivPDf = rootView.findViewById(id);
      if (ivPDf == null) {
        break missingId;
      }

      id = R.id.tvDetailBuyCompany;
      TextView tvDetailBuyCompany = rootView.findViewById(id);
      if (tvDetailBuyCompany == null) {
        break missingId;
      }

      id = R.id.tvDetailCode;
      TextView tvDetailCode = rootView.findViewById(id);
      if (tvDetailCode == null) {
        break missingId;
      }

      id = R.id.tvDetailCompany;
      TextView tvDetailCompany = rootView.findViewById(id);
      if (tvDetailCompany == null) {
        break missingId;
      }

      id = R.id.tvDetailLookFile;
      TextView tvDetailLookFile = rootView.findViewById(id);
      if (tvDetailLookFile == null) {
        break missingId;
      }

      id = R.id.tvDetailMoney;
      TextView tvDetailMoney = rootView.findViewById(id);
      if (tvDetailMoney == null) {
        break missingId;
      }

      id = R.id.tvDetailNo;
      TextView tvDetailNo = rootView.findViewById(id);
      if (tvDetailNo == null) {
        break missingId;
      }

      id = R.id.tvDetailStatus;
      TextView tvDetailStatus = rootView.findViewById(id);
      if (tvDetailStatus == null) {
        break missingId;
      }

      id = R.id.tvDetailTime;
      TextView tvDetailTime = rootView.findViewById(id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tvDetailType;
      TextView tvDetailType = rootView.findViewById(id);
      if (tvDetailType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here
      // even though all ten views were found.
      return new InvoiceRecordDetailBinding((LinearLayout) rootView, ivPDf, tvDetailBuyCompany,
          tvDetailCode, tvDetailCompany, tvDetailLookFile, tvDetailMoney, tvDetailNo,
          tvDetailStatus, tvDetailTime, tvDetailType);
    }
    // The thrown NullPointerException carries the resource name of the first missing view, not a
    // list of every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
