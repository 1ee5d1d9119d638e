package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * A ViewBinding for the empty_layout.xml file.
 * This class allows you to easily access the views in the 'empty_layout.xml' layout.
 */
public final class EmptyLayoutBinding implements ViewBinding {
    /**
     * The root is the same LinearLayout object as rlEmpty, because bind() takes rlEmpty from the
     * root view itself rather than by ID lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView for displaying an empty state image.
     */
    @NonNull
    public final ImageView ivEmpty;

    /**
     * The LinearLayout representing the empty layout.
     */
    @NonNull
    public final LinearLayout rlEmpty;

    /**
     * The TextView for displaying a message.
     */
    @NonNull
    public final TextView tvMessage;

    private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull LinearLayout rlEmpty, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.rlEmpty = rlEmpty;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of EmptyLayoutBinding with the inflated views.
     */
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to the parent if requested, and binds the views.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The ViewGroup to which the inflated layout will be attached.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of EmptyLayoutBinding with the inflated views.
     */
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToParent=false so the parent's layout params apply, and
        // then it is added by hand. Passing attachToParent=true with a null parent would throw
        // when addView is called.
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the provided view.
     * @param rootView The root view used for binding.
     * @return A new instance of EmptyLayoutBinding with the bound views.
     */
    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the ID that was
        // not found. The message thrown below then names that view.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = (ImageView) rootView.findViewById(id);
            if (ivEmpty != null) {
                // rlEmpty is the root itself, so this cast fails with ClassCastException, not the
                // missing-view error, if the root is not a LinearLayout.
                LinearLayout rlEmpty = (LinearLayout) rootView;
                id = R.id.tvMessage;
                TextView tvMessage = (TextView) rootView.findViewById(id);
                if (tvMessage != null) {
                    return new EmptyLayoutBinding((LinearLayout) rootView, ivEmpty, rlEmpty, tvMessage);
                }
                break missingId;
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource entry. In
        // that case that exception replaces the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
