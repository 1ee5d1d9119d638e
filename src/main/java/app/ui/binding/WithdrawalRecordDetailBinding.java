/*
 * Binds the activity_with_drawal_record_detail layout to its LinearLayout root and a single
 * RecyclerView. inflate builds the tree, then bind looks up rvDetail and either returns the
 * binding or throws, naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

public final class WithdrawalRecordDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvDetail;

    private WithdrawalRecordDetailBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView rvDetail) {
        this.rootView = rootView;
        this.rvDetail = rvDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawalRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root; attachToParent true
        // then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.activity_with_drawal_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalRecordDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // With a single lookup, rvDetail is the only id the exception below can name; a root
            // that is not a LinearLayout fails at the cast instead.
            id = R.id.rvDetail;
            RecyclerView rvDetail = rootView.findViewById(id);
            if (rvDetail == null) {
                break missingId;
            }

            return new WithdrawalRecordDetailBinding((LinearLayout) rootView, rvDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
