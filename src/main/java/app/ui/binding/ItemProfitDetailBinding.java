/*
 * Gives typed access to a profit-detail item: a shape-styled card root holding a copy button, an
 * image, a nested list and nine text views. inflate creates the tree and passes it to bind. bind
 * checks twelve child ids in a fixed order and either returns an instance with every field set or
 * throws, naming the first id not found. The fields are public and final, so callers read and
 * update the views directly but cannot reassign them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * Binding EN: Binding class for the item_profit_detail.xml layout.
 * Binding CN: 绑定类，用于访问 item_profit_detail.xml 中的视图。
 */
public final class ItemProfitDetailBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout; getRoot overrides ViewBinding's View return type with this
   * narrower one.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * A ShapeTextView, not a Button; the cast in bind needs that class or a subclass under btnCopy.
   */
  @NonNull
  public final ShapeTextView btnCopy;

  @NonNull
  public final ShapeableImageView ivDetailPic;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final TextView tvDetailStatus;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayAmt;

  @NonNull
  public final TextView tvPayDateTime;

  @NonNull
  public final TextView tvShopName;

  private ItemProfitDetailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCopy, @NonNull ShapeableImageView ivDetailPic,
      @NonNull RecyclerView rvTypes, @NonNull TextView tvDetailStatus,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvIncome, @NonNull TextView tvIncomeTime,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayAmt,
      @NonNull TextView tvPayDateTime, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivDetailPic = ivDetailPic;
    this.rvTypes = rvTypes;
    this.tvDetailStatus = tvDetailStatus;
    this.tvDetailTitle = tvDetailTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeTime = tvIncomeTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayAmt = tvPayAmt;
    this.tvPayDateTime = tvPayDateTime;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters; adding the root to it is left to
    // the check below.
    View root = inflater.inflate(R.layout.item_profit_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookup order follows the constructor's parameter order, which is also the order in which a
    // missing id is detected.
    missingId: {
      id = R.id.btnCopy;
      // The generic findViewById result is cast to ShapeTextView on assignment, so a different
      // view type under this id throws ClassCastException instead of breaking out.
      ShapeTextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ivDetailPic;
      ShapeableImageView ivDetailPic = rootView.findViewById(id);
      if (ivDetailPic == null) {
        break missingId;
      }

      id = R.id.rvTypes;
      RecyclerView rvTypes = rootView.findViewById(id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.tvDetailStatus;
      TextView tvDetailStatus = rootView.findViewById(id);
      if (tvDetailStatus == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeTime;
      TextView tvIncomeTime = rootView.findViewById(id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPayAmt;
      TextView tvPayAmt = rootView.findViewById(id);
      if (tvPayAmt == null) {
        break missingId;
      }

      id = R.id.tvPayDateTime;
      TextView tvPayDateTime = rootView.findViewById(id);
      if (tvPayDateTime == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Arguments are positional and nine of them are TextViews, so reordering them compiles yet
      // binds a field to the wrong view.
      return new ItemProfitDetailBinding((ShapeLinearLayout) rootView, btnCopy, ivDetailPic,
          rvTypes, tvDetailStatus, tvDetailTitle, tvIncome, tvIncomeTime, tvOrderId, tvOrderStatus,
          tvPayAmt, tvPayDateTime, tvShopName);
    }
    // Example: with the first nine views present and tvPayAmt absent, id equals R.id.tvPayAmt when
    // the break fires, so the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
