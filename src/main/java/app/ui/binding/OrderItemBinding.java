/*
 * Collects the eight child views of the item_order layout under their ShapeConstraintLayout root.
 * inflate creates the view tree and passes its root to bind. bind searches for each child in a
 * fixed order: image, stvStatus, tv, code, price, order status, time, title. It stops with a
 * NullPointerException at the first id missing. The fields are final, all set once by the private
 * constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorsatra.jushengke.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds {@code item_order.xml}.
 */
public final class OrderItemBinding implements ViewBinding {
    /**
     * The root is the view given to bind, kept with its ShapeConstraintLayout type so callers can
     * use it without casting.
     */
    @NonNull
    private final ShapeConstraintLayout rootLayout;

    @NonNull
    public final RoundedImageView ivOrderPic;

    /**
     * Declared as a plain TextView even though its id starts with stv; bind looks it up with that
     * type.
     */
    @NonNull
    public final TextView stvStatus;
    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderTitle;

    private OrderItemBinding(@NonNull ShapeConstraintLayout rootLayout,
            @NonNull RoundedImageView ivOrderPic,
            @NonNull TextView stvStatus,
            @NonNull TextView tv,
            @NonNull TextView tvOrderCode,
            @NonNull TextView tvOrderPrice,
            @NonNull TextView tvOrderStatus,
            @NonNull TextView tvOrderTime,
            @NonNull TextView tvOrderTitle) {
        this.rootLayout = rootLayout;
        this.ivOrderPic = ivOrderPic;
        this.stvStatus = stvStatus;
        this.tv = tv;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTitle = tvOrderTitle;
    }

    @NonNull
    public static OrderItemBinding bind(@NonNull View view) {
        // id is reassigned before every findViewById, so after any null it still names the failing
        // view. For example, if tvOrderPrice is absent, id is R.id.tvOrderPrice and tvOrderStatus,
        // tvOrderTime and tvOrderTitle are never looked up.
        int id;
        id = R.id.ivOrderPic;
        RoundedImageView ivOrderPic = view.findViewById(id);
        if (ivOrderPic != null) {
            id = R.id.stvStatus;
            TextView stvStatus = view.findViewById(id);
            if (stvStatus != null) {
                id = R.id.tv;
                TextView tv = view.findViewById(id);

                if (tv != null) {
                    id = R.id.tvOrderCode;
                    TextView tvOrderCode = view.findViewById(id);
                    if (tvOrderCode != null) {
                        id = R.id.tvOrderPrice;
                        TextView tvOrderPrice = view.findViewById(id);
                        if (tvOrderPrice != null) {
                            id = R.id.tvOrderStatus;
                            TextView tvOrderStatus = view.findViewById(id);

                            if (tvOrderStatus != null) {
                                id = R.id.tvOrderTime;
                                TextView tvOrderTime = view.findViewById(id);

                                if (tvOrderTime != null) {
                                    id = R.id.tvOrderTitle;
                                    TextView tvOrderTitle = view.findViewById(id);

                                    if (tvOrderTitle != null) {
                                        // Reached only when all eight lookups returned non-null.
                                        // The root must be a ShapeConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        return new OrderItemBinding((ShapeConstraintLayout) view, ivOrderPic, stvStatus, tv, tvOrderCode, tvOrderPrice, tvOrderStatus, tvOrderTime, tvOrderTitle);
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name, so the message
        // identifies the view missing from item_order.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attach false lets parent provide layout params without adding
        // the row. A true attachToParent then calls addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootLayout;
    }
}
