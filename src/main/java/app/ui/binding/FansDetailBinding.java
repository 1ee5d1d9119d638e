/*
 * Gives typed references to the views of the activity_fans_detail layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds each required child by id, wraps the layoutEmpty subtree in
 * its own EmptyLayoutBinding, and passes everything to the private constructor. Every reference is
 * final and set once, so a binding describes exactly one inflated tree, and inflating again yields
 * a new, independent binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FansDetailBinding implements ViewBinding {

    /**
     * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
     * root it receives to LinearLayout, so a root of another class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RoundedImageView civHead;
    /**
     * Not a view but a nested binding over the subtree with id layoutEmpty, built by
     * EmptyLayoutBinding.bind during bind; callers reach that subtree's children through it.
     */
    @NonNull
    public final EmptyLayoutBinding layoutEmpty;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvFansDetail;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvFansDetailAccount;
    @NonNull
    public final TextView tvFansDetailApply;
    @NonNull
    public final TextView tvFansDetailApplyTime;
    @NonNull
    public final TextView tvFansDetailLevel;
    @NonNull
    public final TextView tvFansDetailMouth;
    @NonNull
    public final TextView tvFansDetailMyNum;
    @NonNull
    public final TextView tvFansDetailName;
    @NonNull
    public final TextView tvFansDetailNum;
    @NonNull
    public final TextView tvFansDetailOrderTime;
    /**
     * Typed as ShapeTextView rather than TextView, so the view with this id must be a
     * ShapeTextView or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeTextView tvFansDetailTime;
    @NonNull
    public final TextView tvFansDetailToday;
    /**
     * Kept as a plain View, so any view class carrying the id view satisfies bind.
     */
    @NonNull
    public final View view;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private FansDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView civHead,
        @NonNull EmptyLayoutBinding layoutEmpty, @NonNull LinearLayout ll,
        @NonNull LinearLayout ll1, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RecyclerView rvFansDetail, @NonNull TextView tv,
        @NonNull TextView tvFansDetailAccount, @NonNull TextView tvFansDetailApply,
        @NonNull TextView tvFansDetailApplyTime, @NonNull TextView tvFansDetailLevel,
        @NonNull TextView tvFansDetailMouth, @NonNull TextView tvFansDetailMyNum,
        @NonNull TextView tvFansDetailName, @NonNull TextView tvFansDetailNum,
        @NonNull TextView tvFansDetailOrderTime, @NonNull ShapeTextView tvFansDetailTime,
        @NonNull TextView tvFansDetailToday, @NonNull View view) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.layoutEmpty = layoutEmpty;
        this.ll = ll;
        this.ll1 = ll1;
        this.refreshLayout = refreshLayout;
        this.rvFansDetail = rvFansDetail;
        this.tv = tv;
        this.tvFansDetailAccount = tvFansDetailAccount;
        this.tvFansDetailApply = tvFansDetailApply;
        this.tvFansDetailApplyTime = tvFansDetailApplyTime;
        this.tvFansDetailLevel = tvFansDetailLevel;
        this.tvFansDetailMouth = tvFansDetailMouth;
        this.tvFansDetailMyNum = tvFansDetailMyNum;
        this.tvFansDetailName = tvFansDetailName;
        this.tvFansDetailNum = tvFansDetailNum;
        this.tvFansDetailOrderTime = tvFansDetailOrderTime;
        this.tvFansDetailTime = tvFansDetailTime;
        this.tvFansDetailToday = tvFansDetailToday;
        this.view = view;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not turned into layout
     * params, and the root stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FansDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FansDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent while leaving attachment to the step below, so the returned view is the layout's
        // own root rather than parent.
        View root = inflater.inflate(R.layout.activity_fans_detail, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FansDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is updated before each lookup, so it names the view being sought when a break
            // happens; for example, if civHead and layoutEmpty are found but ll is missing, id
            // holds R.id.ll and the message names ll.
            id = R.id.civHead;
            RoundedImageView civHead = rootView.findViewById(id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            View layoutEmpty = rootView.findViewById(id);
            EmptyLayoutBinding binding_layoutEmpty;
            // The nested binding is built only when the subtree exists, so EmptyLayoutBinding.bind
            // is never handed null.
            if(layoutEmpty == null){
                break missingId;
            }else{
                binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvFansDetail;
            RecyclerView rvFansDetail = rootView.findViewById(id);
            if (rvFansDetail == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvFansDetailAccount;
            TextView tvFansDetailAccount = rootView.findViewById(id);
            if (tvFansDetailAccount == null) {
                break missingId;
            }

            id = R.id.tvFansDetailApply;
            TextView tvFansDetailApply = rootView.findViewById(id);
            if (tvFansDetailApply == null) {
                break missingId;
            }

            id = R.id.tvFansDetailApplyTime;
            TextView tvFansDetailApplyTime = rootView.findViewById(id);
            if (tvFansDetailApplyTime == null) {
                break missingId;
            }

            id = R.id.tvFansDetailLevel;
            TextView tvFansDetailLevel = rootView.findViewById(id);
            if (tvFansDetailLevel == null) {
                break missingId;
            }

            id = R.id.tvFansDetailMouth;
            TextView tvFansDetailMouth = rootView.findViewById(id);
            if (tvFansDetailMouth == null) {
                break missingId;
            }

            id = R.id.tvFansDetailMyNum;
            TextView tvFansDetailMyNum = rootView.findViewById(id);
            if (tvFansDetailMyNum == null) {
                break missingId;
            }

            id = R.id.tvFansDetailName;
            TextView tvFansDetailName = rootView.findViewById(id);
            if (tvFansDetailName == null) {
                break missingId;
            }

            id = R.id.tvFansDetailNum;
            TextView tvFansDetailNum = rootView.findViewById(id);
            if (tvFansDetailNum == null) {
                break missingId;
            }

            id = R.id.tvFansDetailOrderTime;
            TextView tvFansDetailOrderTime = rootView.findViewById(id);
            if (tvFansDetailOrderTime == null) {
                break missingId;
            }

            id = R.id.tvFansDetailTime;
            ShapeTextView tvFansDetailTime = rootView.findViewById(id);
            if (tvFansDetailTime == null) {
                break missingId;
            }

            id = R.id.tvFansDetailToday;
            TextView tvFansDetailToday = rootView.findViewById(id);
            if (tvFansDetailToday == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded, so every constructor argument is
            // non-null.
            return new FansDetailBinding((LinearLayout) rootView, civHead, binding_layoutEmpty, ll,
                ll1, refreshLayout, rvFansDetail, tv, tvFansDetailAccount, tvFansDetailApply,
                tvFansDetailApplyTime, tvFansDetailLevel, tvFansDetailMouth, tvFansDetailMyNum,
                tvFansDetailName, tvFansDetailNum, tvFansDetailOrderTime, tvFansDetailTime,
                tvFansDetailToday, view);
        }
        // getResourceName turns the numeric id back into its full resource name, so the message
        // names the view instead of a number; it throws Resources.NotFoundException for an id
        // these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; a missing view always ends in this exception, whichever
        // view it was.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
