/*
 * Holds typed references to the terminal transfer screen: a back image and title, a transfer
 * button, three choose rows with their labels, a look-up label and surrounding containers, all
 * under a ConstraintLayout root. Both inflate overloads build the layout and hand its root to
 * bind. bind resolves twelve children one by one, and the first null result stops the search with
 * a NullPointerException naming that id. An instance exists only when all twelve lookups succeed,
 * so callers can use every field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.lorsatra.jushengke.R;

public final class TerminalTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ShapeButton btnTransfer;

  @NonNull
  public final ShapeLinearLayout ll;

  @NonNull
  public final LinearLayout llChooseProvider;

  @NonNull
  public final LinearLayout llChooseTerminal;

  @NonNull
  public final LinearLayout llChooseTransferRecord;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvChooseProvider;

  @NonNull
  public final TextView tvChooseTerminal;

  @NonNull
  public final TextView tvChooseTransferRecord;

  @NonNull
  public final TextView tvLookTerminal;

  private TerminalTransferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull ShapeButton btnTransfer, @NonNull ShapeLinearLayout ll,
      @NonNull LinearLayout llChooseProvider, @NonNull LinearLayout llChooseTerminal,
      @NonNull LinearLayout llChooseTransferRecord, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvChooseProvider, @NonNull TextView tvChooseTerminal,
      @NonNull TextView tvChooseTransferRecord, @NonNull TextView tvLookTerminal) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.btnTransfer = btnTransfer;
    this.ll = ll;
    this.llChooseProvider = llChooseProvider;
    this.llChooseTerminal = llChooseTerminal;
    this.llChooseTransferRecord = llChooseTransferRecord;
    this.rlLayout = rlLayout;
    this.tvChooseProvider = tvChooseProvider;
    this.tvChooseTerminal = tvChooseTerminal;
    this.tvChooseTransferRecord = tvChooseTransferRecord;
    this.tvLookTerminal = tvLookTerminal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives this layout's root and not the
    // parent. A supplied parent still contributes layout params during inflation.
    View root = inflater.inflate(R.layout.activity_terminal_transfer, parent, false);
    // Attaching happens here by hand. attachToParent true with a null parent throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Resource ids here use underscores, for example ab_back for the field abBack. A renamed id
      // in the layout must be changed here too, or bind throws at runtime.
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      ShapeButton btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      // Lookups run in the order written. If both ll and tv_look_terminal were absent, the message
      // would name ll, because the block is left at the first failure.
      id = R.id.ll;
      ShapeLinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_choose_provider;
      LinearLayout llChooseProvider = rootView.findViewById(id);
      if (llChooseProvider == null) {
        break missingId;
      }

      id = R.id.ll_choose_terminal;
      LinearLayout llChooseTerminal = rootView.findViewById(id);
      if (llChooseTerminal == null) {
        break missingId;
      }

      id = R.id.ll_choose_transfer_record;
      LinearLayout llChooseTransferRecord = rootView.findViewById(id);
      if (llChooseTransferRecord == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose_provider;
      TextView tvChooseProvider = rootView.findViewById(id);
      if (tvChooseProvider == null) {
        break missingId;
      }

      id = R.id.tv_choose_terminal;
      TextView tvChooseTerminal = rootView.findViewById(id);
      if (tvChooseTerminal == null) {
        break missingId;
      }

      id = R.id.tv_choose_transfer_record;
      TextView tvChooseTransferRecord = rootView.findViewById(id);
      if (tvChooseTransferRecord == null) {
        break missingId;
      }

      id = R.id.tv_look_terminal;
      TextView tvLookTerminal = rootView.findViewById(id);
      if (tvLookTerminal == null) {
        break missingId;
      }

      // The cast requires the screen layout's top view to be a ConstraintLayout; any other root
      // type raises ClassCastException instead of the missing-view error.
      return new TerminalTransferBinding((ConstraintLayout) rootView, abBack, abTitle, btnTransfer,
          ll, llChooseProvider, llChooseTerminal, llChooseTransferRecord, rlLayout,
          tvChooseProvider, tvChooseTerminal, tvChooseTransferRecord, tvLookTerminal);
    }
    // Execution reaches this line only through one of the breaks above, since the block's other
    // exit returns. id still holds the id of the failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
