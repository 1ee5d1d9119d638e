/*
 * Gives typed access to a share dialog layout whose root is a ShapeLinearLayout holding three
 * LinearLayout rows: llDownload, llWXCircle and llWechat. inflate builds the tree, and bind
 * resolves the rows, returning an instance only when all three are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

/**
 * Binding EN: Binding class used to hold references to views in the layout file `dialog_share.xml`.
 * Binding CN: 绑定类，用于持有 `dialog_share.xml` 布局文件中视图的引用。
 */
public final class DialogShareBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot returns that narrower type and bind requires the root
   * to be one.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llWXCircle;

  @NonNull
  public final LinearLayout llWechat;

  private DialogShareBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llWXCircle, @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llWXCircle = llWXCircle;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // With a null parent, true here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      // The resource id ll_wXCircle maps to the field llWXCircle; the error message would report
      // the id's spelling, not the field's.
      id = R.id.ll_wXCircle;
      LinearLayout llWXCircle = rootView.findViewById(id);
      if (llWXCircle == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      // A plain LinearLayout root is not enough: the cast needs a ShapeLinearLayout or a subclass,
      // or it throws ClassCastException.
      return new DialogShareBinding((ShapeLinearLayout) rootView, llDownload, llWXCircle,
          llWechat);
    }
    // id still holds the last id tried, so getResourceName names the missing row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
