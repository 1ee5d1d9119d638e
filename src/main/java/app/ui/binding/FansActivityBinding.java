/*
 * Wraps the inflated activity_fans layout in a binding whose root is a LinearLayout. Its fields
 * hold image, text and layout views, a SmartRefreshLayout, a RecyclerView and a nested
 * EmptyLayoutBinding. Callers either use inflate, which creates the tree and then calls bind, or
 * call bind on a tree they already have. bind resolves fifteen ids in a fixed order and throws at
 * the first one that is absent, so the constructor only runs with every view present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FansActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ImageView ivOrderFilter;

  @NonNull
  public final ImageView ivOrderSearch;

  /**
   * Holds a child binding rather than a view. bind builds it from the view found under
   * R.id.layoutEmpty.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llFansDesc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final TextView tvFansTotal;

  @NonNull
  public final TextView tvMyFansNum;

  @NonNull
  public final TextView tvTodayFansNum;

  @NonNull
  public final TextView tvUseFansNum;

  /**
   * Typed as plain View, so bind applies no cast to it and accepts any view class under R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private FansActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull ImageView ivOrderFilter, @NonNull ImageView ivOrderSearch,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull LinearLayout ll,
      @NonNull LinearLayout llFansDesc, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvFans, @NonNull TextView tvFansTotal,
      @NonNull TextView tvMyFansNum, @NonNull TextView tvTodayFansNum,
      @NonNull TextView tvUseFansNum, @NonNull View view) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.ivOrderFilter = ivOrderFilter;
    this.ivOrderSearch = ivOrderSearch;
    this.layoutEmpty = layoutEmpty;
    this.ll = ll;
    this.llFansDesc = llFansDesc;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvFans = rvFans;
    this.tvFansTotal = tvFansTotal;
    this.tvMyFansNum = tvMyFansNum;
    this.tvTodayFansNum = tvTodayFansNum;
    this.tvUseFansNum = tvUseFansNum;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent, if given, only supplies layout
    // params, and attaching happens below on request.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so on a break id names the view that failed. If
      // the view exists but has another class, the cast throws ClassCastException instead.
      id = R.id.ab_back;
      ImageView abBack = (ImageView) rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = (TextView) rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.ivOrderFilter;
      ImageView ivOrderFilter = (ImageView) rootView.findViewById(id);
      if (ivOrderFilter == null) {
        break missingId;
      }

      id = R.id.ivOrderSearch;
      ImageView ivOrderSearch = (ImageView) rootView.findViewById(id);
      if (ivOrderSearch == null) {
        break missingId;
      }

      // Looked up as a plain View and handed to EmptyLayoutBinding.bind only after the null check,
      // so that bind is never called with null.
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llFansDesc;
      LinearLayout llFansDesc = (LinearLayout) rootView.findViewById(id);
      if (llFansDesc == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvFans;
      RecyclerView rvFans = (RecyclerView) rootView.findViewById(id);
      if (rvFans == null) {
        break missingId;
      }

      id = R.id.tvFansTotal;
      TextView tvFansTotal = (TextView) rootView.findViewById(id);
      if (tvFansTotal == null) {
        break missingId;
      }

      id = R.id.tvMyFansNum;
      TextView tvMyFansNum = (TextView) rootView.findViewById(id);
      if (tvMyFansNum == null) {
        break missingId;
      }

      id = R.id.tvTodayFansNum;
      TextView tvTodayFansNum = (TextView) rootView.findViewById(id);
      if (tvTodayFansNum == null) {
        break missingId;
      }

      id = R.id.tvUseFansNum;
      TextView tvUseFansNum = (TextView) rootView.findViewById(id);
      if (tvUseFansNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The root cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new FansActivityBinding((LinearLayout) rootView, abBack, abTitle, ivOrderFilter,
          ivOrderSearch, binding_layoutEmpty, ll, llFansDesc, refreshLayout, rlTitle, rvFans,
          tvFansTotal, tvMyFansNum, tvTodayFansNum, tvUseFansNum, view);
    }
    // getResourceName turns the int id into a resource name for the message. For example, a
    // missing rvFans is reported by its name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
