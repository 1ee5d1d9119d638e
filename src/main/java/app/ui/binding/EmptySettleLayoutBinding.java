package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * This class represents the ViewBinding for the empty_layout_settle.xml file.
 * It provides access to the views in the 'empty_layout_settle' layout.
 */
public final class EmptySettleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The ImageView that displays an image representing an empty state.
     * It might be shown when there is no content or data available.
     */
    @NonNull
    public final ImageView ivEmpty;

    /**
     * The RelativeLayout that represents the empty layout.
     * It contains the image view used to display the "empty" state.
     */
    @NonNull
    public final RelativeLayout rlEmpty;

    private EmptySettleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull RelativeLayout rlEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.rlEmpty = rlEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding and returns a new instance of
     * EmptySettleLayoutBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of EmptySettleLayoutBinding bound to the inflated
     *         view.
     */
    @NonNull
    public static EmptySettleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater      The LayoutInflater used to inflate the layout.
     * @param parent        The parent view to which the inflated layout should be
     *                      attached.
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return A new instance of EmptySettleLayoutBinding bound to the inflated
     *         view.
     */
    @NonNull
    public static EmptySettleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent only on request. With attachToParent=true, a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.empty_layout_settle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root view to the View Binding class.
     *
     * @param rootView The view to bind to the binding class.
     * @return A new instance of EmptySettleLayoutBinding bound to the given root
     * @throws NullPointerException if any required views are missing.
     */
    @NonNull
    public static EmptySettleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = (ImageView) rootView.findViewById(id);
            if (ivEmpty != null) {
                // rlEmpty is the root view itself, not a child. Only ivEmpty is looked up by ID,
                // so it is the only ID that can be reported missing.
                RelativeLayout rlEmpty = (RelativeLayout) rootView;
                return new EmptySettleLayoutBinding((RelativeLayout) rootView, ivEmpty, rlEmpty);
            }
        }
        // This is reached only when ivEmpty is absent, so id is always R.id.ivEmpty here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
