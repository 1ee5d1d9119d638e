/*
 * Binds a form layout under a LinearLayout root: three EditTexts, two ShapeTextViews and a
 * TextView. Both inflate overloads build the tree and pass the root to bind. bind finds the six
 * children by ID in a fixed order and throws on the first one not found, so the private
 * constructor only ever receives resolved views. getRoot returns the root passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * 认证收款账户
 */
public final class WithdrawAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etAuthCode;
    @NonNull
    public final EditText etAuthIDCard;
    @NonNull
    public final EditText etAuthName;
    @NonNull
    public final ShapeTextView getPhoneCodeBtn;
    @NonNull
    public final ShapeTextView stvWithdrawAuth;
    @NonNull
    public final TextView tvAuthAccount;

    private WithdrawAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etAuthCode,
                                @NonNull EditText etAuthIDCard, @NonNull EditText etAuthName,
                                @NonNull ShapeTextView getPhoneCodeBtn,
                                @NonNull ShapeTextView stvWithdrawAuth, @NonNull TextView tvAuthAccount) {
        this.rootView = rootView;
        this.etAuthCode = etAuthCode;
        this.etAuthIDCard = etAuthIDCard;
        this.etAuthName = etAuthName;
        this.getPhoneCodeBtn = getPhoneCodeBtn;
        this.stvWithdrawAuth = stvWithdrawAuth;
        this.tvAuthAccount = tvAuthAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawAuthBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag stays false, so the parent supplies layout params only; when asked, the
        // addView below attaches and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_withdraw_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawAuthBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run etAuthCode, etAuthIDCard, etAuthName, getPhoneCodeBtn, stvWithdrawAuth,
        // tvAuthAccount; a null result breaks out with id left at that lookup, e.g.
        // R.id.getPhoneCodeBtn when the three EditTexts were found.
        missingId:
        {
            id = R.id.etAuthCode;
            EditText etAuthCode = rootView.findViewById(id);
            if (etAuthCode == null) {
                break missingId;
            }

            id = R.id.etAuthIDCard;
            EditText etAuthIDCard = rootView.findViewById(id);
            if (etAuthIDCard == null) {
                break missingId;
            }

            id = R.id.etAuthName;
            EditText etAuthName = rootView.findViewById(id);
            if (etAuthName == null) {
                break missingId;
            }

            id = R.id.getPhoneCodeBtn;
            ShapeTextView getPhoneCodeBtn = rootView.findViewById(id);
            if (getPhoneCodeBtn == null) {
                break missingId;
            }

            id = R.id.stvWithdrawAuth;
            ShapeTextView stvWithdrawAuth = rootView.findViewById(id);
            if (stvWithdrawAuth == null) {
                break missingId;
            }

            id = R.id.tvAuthAccount;
            TextView tvAuthAccount = rootView.findViewById(id);
            if (tvAuthAccount == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast needs a LinearLayout root or
            // throws ClassCastException.
            return new WithdrawAuthBinding(((LinearLayout) rootView), etAuthCode, etAuthIDCard,
                    etAuthName, getPhoneCodeBtn, stvWithdrawAuth, tvAuthAccount);
        }
        // Maps the failed ID to its package:type/entry name so the thrown message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
