package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * A ViewBinding for the ProfitDetail activity.
 * This class provides access to views in the activity_profit_detail.xml layout file.
 */
public final class ProfitDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ShapeTextView for displaying the "profit" section.
     */
    @NonNull
    public final ShapeTextView stvProfit;

    /**
     * ShapeTextView for displaying the "record" section.
     */
    @NonNull
    public final ShapeTextView stvRecord;

    /**
     * ViewPager for switching between different views.
     */
    @NonNull
    public final ViewPager viewPager;

    private ProfitDetailBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView stvProfit,
            @NonNull ShapeTextView stvRecord, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.stvProfit = stvProfit;
        this.stvRecord = stvRecord;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @return A new instance of ProfitDetailBinding with the inflated views.
     */
    @NonNull
    public static ProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to the parent if requested, and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @param parent The ViewGroup to attach the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of ProfitDetailBinding with the inflated views.
     */
    @NonNull
    public static ProfitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds stvProfit, stvRecord and viewPager under rootView. Throws NullPointerException naming
     * the first one missing.
     */
    @NonNull
    public static ProfitDetailBinding bind(@NonNull View rootView) {
        int id;
        // The three IDs are checked in field order. Breaking out of the block leaves id set to the
        // ID that failed.
        missingId: {
            id = R.id.stvProfit;
            ShapeTextView stvProfit = (ShapeTextView) rootView.findViewById(id);
            if (stvProfit != null) {
                id = R.id.stvRecord;
                ShapeTextView stvRecord = (ShapeTextView) rootView.findViewById(id);
                if (stvRecord != null) {
                    id = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) rootView.findViewById(id);
                    if (viewPager != null) {
                        // The root must be a LinearLayout. Otherwise this cast throws after all
                        // lookups have passed.
                        return new ProfitDetailBinding((LinearLayout) rootView, stvProfit, stvRecord, viewPager);
                    }
                }
            }
        }
        // Turns the failing int ID into its resource name, so the message shows which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
