/*
 * Gives typed access to the views of the dialog_claim_agreement layout, whose root is a
 * ShapeLinearLayout holding two ShapeTextViews and a WebView. inflate creates the tree and
 * delegates to bind. bind resolves each id in a fixed order and either returns a populated
 * instance or throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

public final class ClaimAgreementBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvOk;

  @NonNull
  public final WebView web;

  private ClaimAgreementBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvOk, @NonNull WebView web) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvOk = stvOk;
    this.web = web;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_claim_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.stvCancel;
      ShapeTextView stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvOk;
      ShapeTextView stvOk = rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.web;
      // The WebView is checked last, so if several ids are absent the message names stvCancel or
      // stvOk first.
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ShapeLinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ClaimAgreementBinding((ShapeLinearLayout) rootView, stvCancel, stvOk, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
