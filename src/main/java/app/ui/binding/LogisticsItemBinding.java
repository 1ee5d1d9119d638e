/*
 * Wraps the adapter_logistics layout, whose root must be a ConstraintLayout, and exposes four
 * required child views as final non-null fields. inflate builds the hierarchy and hands it to
 * bind, which finds each child by id and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.lorsatra.jushengke.R;

public final class LogisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeView sv;

  @NonNull
  public final ShapeView svLine;

  @NonNull
  public final TextView tvItemLogisticsContent;

  @NonNull
  public final TextView tvItemLogisticsTime;

  /**
   * Private; bind is the only caller and has already rejected null views.
   */
  private LogisticsItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeView sv,
      @NonNull ShapeView svLine, @NonNull TextView tvItemLogisticsContent,
      @NonNull TextView tvItemLogisticsTime) {
    this.root = root;
    this.sv = sv;
    this.svLine = svLine;
    this.tvItemLogisticsContent = tvItemLogisticsContent;
    this.tvItemLogisticsTime = tvItemLogisticsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-based layout params. Callers that need
    // the layout's size attributes honoured should pass a parent through the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false. Attaching, when requested, is done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // If sv is found but svLine is not, id still holds R.id.svLine at the break, and the exception
    // names it.
    missingId: {
      id = R.id.sv;
      ShapeView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.svLine;
      ShapeView svLine = rootView.findViewById(id);
      if (svLine == null) {
        break missingId;
      }

      id = R.id.tvItemLogisticsContent;
      TextView tvItemLogisticsContent = rootView.findViewById(id);
      if (tvItemLogisticsContent == null) {
        break missingId;
      }

      id = R.id.tvItemLogisticsTime;
      TextView tvItemLogisticsTime = rootView.findViewById(id);
      if (tvItemLogisticsTime == null) {
        break missingId;
      }

      return new LogisticsItemBinding((ConstraintLayout) rootView, sv, svLine,
          tvItemLogisticsContent, tvItemLogisticsTime);
    }
    // The full resource name of the last id tried goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
