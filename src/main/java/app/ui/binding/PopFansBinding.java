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
        // These raw integers are view ids written as literals, not through R.id; only scrollerView
        // uses a symbolic id. They must match the generated R values, or bind fails with the
        // missing-view error.
        int id = 2131231081;
        LinearLayout fragmenFragment = view.findViewById(2131231081);
        if (fragmenFragment != null) {
            id = 2131231154;
            ImageView ivFansDialogClose = view.findViewById(2131231154);
            if (ivFansDialogClose != null) {
                id = 2131231589;
                // This literal is the same rvPopOrder id that DeviceQueryDialogBinding uses.
                RecyclerView rvPopOrder = view.findViewById(2131231589);
                if (rvPopOrder != null) {
                    id = R.id.scrollerView;
                    MyMaxHightScrollerView scrollerView = view.findViewById(R.id.scrollerView);
                    if (scrollerView != null) {
                        id = 2131231908;
                        // This literal is the same tvConfirm id that DeviceQueryDialogBinding
                        // uses.
                        ShapeTextView tvConfirm = view.findViewById(2131231908);
                        if (tvConfirm != null) {
                            id = 2131231914;
                            ShapeTextView tvCz = view.findViewById(2131231914);
                            if (tvCz != null) {
                                id = 2131231931;
                                ShapeTextView tvEndTime = view.findViewById(2131231931);
                                if (tvEndTime != null) {
                                    id = 2131232072;
                                    ShapeTextView tvStartTime = view.findViewById(2131232072);
                                    if (tvStartTime != null) {
                                        // All eight child views must exist before the binding is
                                        // built. The root is cast to ShapeLinearLayout with no
                                        // check.
                                        return new PopFansBinding((ShapeLinearLayout) view, fragmenFragment, ivFansDialogClose, rvPopOrder, scrollerView, tvConfirm, tvCz, tvEndTime, tvStartTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. id holds the first missing id in the order
        // fragmenFragment, ivFansDialogClose, rvPopOrder, scrollerView, tvConfirm, tvCz,
        // tvEndTime, tvStartTime.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, and parent only supplies layout params. A null parent
        // combined with attachToParent true throws NullPointerException.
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
