/*
 * Inflates the activity_cash_back_query_detail layout, or adopts a view already inflated from it,
 * and resolves its required child views by ID into final typed fields so callers skip repeated
 * lookups. Both inflate overloads end in bind, which is the only caller of the private
 * constructor; the constructor just stores what bind found. bind checks the views in declaration
 * order and throws on the first absent one, so a partly matching layout never yields a binding.
 * The empty-state child is wrapped by EmptySettleLayoutBinding.bind, so that nested binding is
 * built while this one is.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for {@code activity_cash_back_query_detail.xml}.
 */
public final class ActivityCashBackQueryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view passed in, so it
   * is the very view the caller supplied or inflated.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBg;

  /**
   * A nested binding rather than a raw view, built by EmptySettleLayoutBinding.bind from the view
   * found under the layoutEmpty ID.
   */
  @NonNull
  public final EmptySettleLayoutBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvCashBackDetail;

  @NonNull
  public final TextView tvCashBackDetailNum;

  private ActivityCashBackQueryDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView abBack, @NonNull TextView abTitle, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivBg, @NonNull EmptySettleLayoutBinding layoutEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvCashBackDetail, @NonNull TextView tvCashBackDetailNum) {
    this.rootLayout = rootLayout;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.cl = cl;
    this.ivBg = ivBg;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rlLayout = rlLayout;
    this.rvCashBackDetail = rvCashBackDetail;
    this.tvCashBackDetailNum = tvCashBackDetailNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCashBackQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBackQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params and inflate
    // returns the layout's own root, which bind needs; attaching is done separately by addView
    // below.
    View root = inflater.inflate(R.layout.activity_cash_back_query_detail, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBackQueryDetailBinding bind(@NonNull View rootView) {
    // Set only on a failed lookup, to name the missing resource in the exception message.
    int id;

    // Lookups run in field order and stop at the first absent view; for example, if ab_back exists
    // but ab_title does not, the exception names ab_title and nothing after it is checked.
    ImageView abBack = rootView.findViewById(R.id.ab_back);
    if (abBack == null) {
      id = R.id.ab_back;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView abTitle = rootView.findViewById(R.id.ab_title);
    if (abTitle == null) {
      id = R.id.ab_title;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ConstraintLayout cl = rootView.findViewById(R.id.cl);
    if (cl == null) {
      id = R.id.cl;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView ivBg = rootView.findViewById(R.id.ivBg);
    if (ivBg == null) {
      id = R.id.ivBg;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    View layoutEmpty = rootView.findViewById(R.id.layoutEmpty);
    if (layoutEmpty == null) {
      id = R.id.layoutEmpty;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Runs only after the layoutEmpty view was found; this method catches nothing, so any
    // exception from the nested bind propagates to the caller.
    EmptySettleLayoutBinding layoutEmptyBinding = EmptySettleLayoutBinding.bind(layoutEmpty);
    SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
    if (refreshLayout == null) {
      id = R.id.refreshLayout;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    RelativeLayout rlLayout = rootView.findViewById(R.id.rlLayout);
    if (rlLayout == null) {
      id = R.id.rlLayout;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    RecyclerView rvCashBackDetail = rootView.findViewById(R.id.rvCashBackDetail);
    if (rvCashBackDetail == null) {
      id = R.id.rvCashBackDetail;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tvCashBackDetailNum = rootView.findViewById(R.id.tvCashBackDetailNum);
    if (tvCashBackDetailNum == null) {
      id = R.id.tvCashBackDetailNum;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
    // ClassCastException here, after all ID checks have passed.
    return new ActivityCashBackQueryDetailBinding((ConstraintLayout) rootView, abBack, abTitle, cl,
        ivBg, layoutEmptyBinding, refreshLayout, rlLayout, rvCashBackDetail, tvCashBackDetailNum);
  }
}
