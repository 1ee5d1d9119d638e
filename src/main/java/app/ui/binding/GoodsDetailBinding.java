/*
 * Gives typed access to the twelve named views of R.layout.activity_goods_detail, including the
 * image banner, the image list, the name and price texts and the cart and buy buttons. inflate
 * builds the tree and passes it to bind, while bind can also wrap a tree built elsewhere. bind
 * finds every child by ID, stops at the first one absent, and creates the binding only when all
 * twelve exist, so no public field is ever null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.youth.banner.Banner;

public final class GoodsDetailBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeTextView bannerIndicators;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ShapeLinearLayout llIndicators;

  @NonNull
  public final LinearLayout llShopCart;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ShapeTextView stvAddShopCart;

  @NonNull
  public final ShapeTextView stvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only from bind after every lookup succeeded. Its argument list must stay in the same
   * order as the call there.
   */
  private GoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abBack,
      @NonNull Banner banner, @NonNull ShapeTextView bannerIndicators,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llHome,
      @NonNull ShapeLinearLayout llIndicators, @NonNull LinearLayout llShopCart,
      @NonNull RecyclerView rvImages, @NonNull ShapeTextView stvAddShopCart,
      @NonNull ShapeTextView stvBuy, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.banner = banner;
    this.bannerIndicators = bannerIndicators;
    this.llCustomer = llCustomer;
    this.llHome = llHome;
    this.llIndicators = llIndicators;
    this.llShopCart = llShopCart;
    this.rvImages = rvImages;
    this.stvAddShopCart = stvAddShopCart;
    this.stvBuy = stvBuy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching lets the parent supply layout params and still
   * returns the inflated root itself to bind.
   */
  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource read here is activity_goods_detail, so layout changes that matter to
    // this binding belong in that file.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // addView is called on parent only in this branch, so a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of this block with id set to the failing view's ID, skipping the
    // return below.
    missingId: {
      // The resource ID uses an underscore, ab_back, while the field is abBack. Renaming the ID in
      // the layout means changing this reference too.
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerIndicators;
      ShapeTextView bannerIndicators = rootView.findViewById(id);
      if (bannerIndicators == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llIndicators;
      ShapeLinearLayout llIndicators = rootView.findViewById(id);
      if (llIndicators == null) {
        break missingId;
      }

      id = R.id.llShopCart;
      LinearLayout llShopCart = rootView.findViewById(id);
      if (llShopCart == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.stvAddShopCart;
      ShapeTextView stvAddShopCart = rootView.findViewById(id);
      if (stvAddShopCart == null) {
        break missingId;
      }

      id = R.id.stvBuy;
      ShapeTextView stvBuy = rootView.findViewById(id);
      if (stvBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve children were found. A
      // different root type fails with ClassCastException here.
      return new GoodsDetailBinding((ConstraintLayout) rootView, abBack, banner, bannerIndicators,
          llCustomer, llHome, llIndicators, llShopCart, rvImages, stvAddShopCart, stvBuy, tvName,
          tvPrice);
    }
    // Converts the ID left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If tvPrice were the only view absent, every earlier lookup would succeed, and the message
    // would end in id/tvPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
