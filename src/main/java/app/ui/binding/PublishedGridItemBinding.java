/*
 * Binds the RelativeLayout-rooted item_published_grida layout and holds its Button btDel and
 * RoundImageView ivImage. inflate loads the layout and calls bind. bind looks up both ids under
 * the root in that order and constructs the instance, or throws NullPointerException naming the
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;
import com.brabeno.basetools.view.imageview.RoundImageView;

/**
 * Binding class for layout <code>item_published_grida.xml</code>.
 */
public final class PublishedGridItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button btDel;

    @NonNull
    public final RoundImageView ivImage;

    private PublishedGridItemBinding(@NonNull RelativeLayout root, @NonNull Button btDel,
            @NonNull RoundImageView ivImage) {
        this.root = root;
        this.btDel = btDel;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PublishedGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishedGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it only shapes the root's layout params here; attaching happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_published_grida, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishedGridItemBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.bt_del;
            Button btDel = rootView.findViewById(id);
            if (btDel == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // findViewById returns whatever type is assigned, so a view of another class under
            // iv_image fails here with ClassCastException rather than with the missing-id message.
            RoundImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root succeeds only if the layout's top view is a
            // RelativeLayout.
            return new PublishedGridItemBinding((RelativeLayout) rootView, btDel, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
