/*
 * Maps the pop_fans layout onto typed fields: a LinearLayout, a close icon, a list, a scroller and
 * four ShapeTextViews. inflate builds the views and gives the root to bind. bind resolves the
 * eight children one by one, each only after the previous lookup succeeded. It throws a
 * NullPointerException naming the first id it cannot find. The object stores only final
 * references, and getRoot returns the ShapeLinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.common.view.MyMaxHightScrollerView;

/**
 * Binds {@code pop_fans.xml}.
 */
public final class PopFansBinding implements ViewBinding {
    /**
     * Same object that bind received, returned by getRoot with its ShapeLinearLayout type.
     */
    @NonNull
    private final ShapeLinearLayout rootLayout;

    @NonNull
    public final LinearLayout fragmenFragment;

    @NonNull
    public final ImageView ivFansDialogClose;

    @NonNull
    public final RecyclerView rvPopOrder;

    @NonNull
    public final MyMaxHightScrollerView scrollerView;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final ShapeTextView tvCz;

    @NonNull
    public final ShapeTextView tvEndTime;

    @NonNull
    public final ShapeTextView tvStartTime;

    private PopFansBinding(@NonNull ShapeLinearLayout rootLayout,
                           @NonNull LinearLayout fragmenFragment,
                           @NonNull ImageView ivFansDialogClose,
                           @NonNull RecyclerView rvPopOrder,
                           @NonNull MyMaxHightScrollerView scrollerView,
                           @NonNull ShapeTextView tvConfirm,
                           @NonNull ShapeTextView tvCz,
                           @NonNull ShapeTextView tvEndTime,
                           @NonNull ShapeTextView tvStartTime) {
        this.rootLayout = rootLayout;
        this.fragmenFragment = fragmenFragment;
        this.ivFansDialogClose = ivFansDialogClose;
        this.rvPopOrder = rvPopOrder;
        this.scrollerView = scrollerView;
        this.tvConfirm = tvConfirm;
        this.tvCz = tvCz;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public static PopFansBinding bind(@NonNull View view) {
        // The resource id is fragmen_fragment with an underscore, while the field is
        // fragmenFragment; search the layout for the underscore form. id always holds the id being
        // searched at that moment.
        int id = R.id.fragmen_fragment;
        LinearLayout fragmenFragment = view.findViewById(R.id.fragmen_fragment);
        if (fragmenFragment != null) {
            id = R.id.ivFansDialogClose;
            ImageView ivFansDialogClose = view.findViewById(R.id.ivFansDialogClose);
            if (ivFansDialogClose != null) {
                id = R.id.rvPopOrder;
                // This is the same rvPopOrder id that DeviceQueryDialogBinding uses.
                RecyclerView rvPopOrder = view.findViewById(R.id.rvPopOrder);
                if (rvPopOrder != null) {
                    id = R.id.scrollerView;
                    MyMaxHightScrollerView scrollerView = view.findViewById(R.id.scrollerView);
                    if (scrollerView != null) {
                        id = R.id.tvConfirm;
                        // This is the same tvConfirm id that DeviceQueryDialogBinding
                        // uses.
                        ShapeTextView tvConfirm = view.findViewById(R.id.tvConfirm);
                        // Each later lookup is reached only if this one succeeded, so a missing
                        // tvConfirm stops the search before tvCz and the two time views.
                        if (tvConfirm != null) {
                            id = R.id.tvCz;
                            ShapeTextView tvCz = view.findViewById(R.id.tvCz);
                            if (tvCz != null) {
                                id = R.id.tvEndTime;
                                ShapeTextView tvEndTime = view.findViewById(R.id.tvEndTime);
                                if (tvEndTime != null) {
                                    id = R.id.tvStartTime;
                                    ShapeTextView tvStartTime = view.findViewById(R.id.tvStartTime);
                                    if (tvStartTime != null) {
                                        // Runs only once all eight views are found. The root must
                                        // be a ShapeLinearLayout, or the cast throws
                                        // ClassCastException.
                                        return new PopFansBinding((ShapeLinearLayout) view, fragmenFragment, ivFansDialogClose, rvPopOrder, scrollerView, tvConfirm, tvCz, tvEndTime, tvStartTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if tvEndTime is missing, id is R.id.tvEndTime and tvStartTime is never
        // searched. The message ends with tvEndTime's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attach stays false. A true attachToParent makes
        // addView run on parent, so parent must then be non-null.
        View root = inflater.inflate(R.layout.pop_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }
}
