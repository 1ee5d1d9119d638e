/*
 * Binds a dialog layout whose root is a ShapeLinearLayout and exposes twelve child views as public
 * final fields, from an image and a RecyclerView to several TextViews and a ShapeTextView. inflate
 * creates the tree detached, optionally adds it to a parent, and passes it to bind. bind resolves
 * the twelve ids one after another; the first one not found stops the sequence and becomes a
 * NullPointerException naming that id. A successful bind yields a binding whose every field is
 * non-null.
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
import com.lorsatra.jushengke.common.view.MyMaxHightScrollerView;

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the view
 * tree it was created from.
 */
public final class DialogGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoodsPic;

  @NonNull
  public final ShapeLinearLayout llTips;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final MyMaxHightScrollerView scrollerView;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInvalidBuy;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTips;

  private DialogGoodsTypeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeableImageView ivGoodsPic, @NonNull ShapeLinearLayout llTips,
      @NonNull RecyclerView rvGoodsType, @NonNull MyMaxHightScrollerView scrollerView,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvInvalidBuy, @NonNull TextView tvMinus, @NonNull TextView tvPlus,
      @NonNull TextView tvQuantity, @NonNull TextView tvSpec, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.llTips = llTips;
    this.rvGoodsType = rvGoodsType;
    this.scrollerView = scrollerView;
    this.tvConfirm = tvConfirm;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInvalidBuy = tvInvalidBuy;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvQuantity = tvQuantity;
    this.tvSpec = tvSpec;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, so the root gets no layout params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to the check below
    // so that the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_goods_type, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one in the
      // order is reported.
      id = R.id.ivGoodsPic;
      ShapeableImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.llTips;
      ShapeLinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rvGoodsType;
      RecyclerView rvGoodsType = rootView.findViewById(id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.scrollerView;
      MyMaxHightScrollerView scrollerView = rootView.findViewById(id);
      if (scrollerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvInvalidBuy;
      TextView tvInvalidBuy = rootView.findViewById(id);
      if (tvInvalidBuy == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeLinearLayout; any other root type
      // throws ClassCastException after all the children were found.
      return new DialogGoodsTypeBinding((ShapeLinearLayout) rootView, ivGoodsPic, llTips, rvGoodsType,
          scrollerView, tvConfirm, tvGoodsPrice, tvInvalidBuy, tvMinus, tvPlus, tvQuantity, tvSpec,
          tvTips);
    }
    // Example: if only tvQuantity is missing, the first nine lookups succeed, id holds
    // R.id.tvQuantity at the break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
