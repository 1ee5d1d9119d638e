package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.lorsatra.jushengke.R;

/**
 * A ViewBinding for the "UpdatePwd" activity.
 * This class provides access to views in the activity_update_pwd.xml layout file.
 */
public final class UpdatePwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * EditText for the verification code input.
     */
    @NonNull
    public final EditText etCode;

    /**
     * ShapeTextView for the phone code button.
     */
    @NonNull
    public final ShapeTextView getPhoneCodeBtn;

    /**
     * ImageView for clearing the input.
     */
    @NonNull
    public final ImageView ivClear;

    /**
     * ImageView for toggling password visibility.
     */
    @NonNull
    public final ImageView ivLoginEye;

    /**
     * ShapeEditText for setting a new password.
     */
    @NonNull
    public final ShapeEditText setNewPwd;

    /**
     * ShapeEditText for setting a real phone number.
     */
    @NonNull
    public final ShapeEditText setRealPhone;

    /**
     * ShapeTextView for the "Next" button.
     */
    @NonNull
    public final ShapeTextView stvNext;

    private UpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
            @NonNull ShapeTextView getPhoneCodeBtn, @NonNull ImageView ivClear, @NonNull ImageView ivLoginEye,
            @NonNull ShapeEditText setNewPwd, @NonNull ShapeEditText setRealPhone,
            @NonNull ShapeTextView stvNext) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.getPhoneCodeBtn = getPhoneCodeBtn;
        this.ivClear = ivClear;
        this.ivLoginEye = ivLoginEye;
        this.setNewPwd = setNewPwd;
        this.setRealPhone = setRealPhone;
        this.stvNext = stvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @return A new instance of UpdatePwdBinding with the inflated views.
     */
    @NonNull
    public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to the parent if requested, and binds the views.
     * @param inflater The LayoutInflater to inflate the layout.
     * @param parent The ViewGroup to attach the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of UpdatePwdBinding with the inflated views.
     */
    @NonNull
    public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added afterwards, so attachToParent=true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the seven input and button views of activity_update_pwd. Throws NullPointerException
     * naming the first missing one.
     */
    @NonNull
    public static UpdatePwdBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in this order: etCode, getPhoneCodeBtn, ivClear, ivLoginEye, setNewPwd,
        // setRealPhone, stvNext. A view with a matching ID but a different type fails with
        // ClassCastException rather than reaching the missing-view path.
        missingId: {
            id = R.id.etCode;
            EditText etCode = (EditText) rootView.findViewById(id);
            if (etCode != null) {
                id = R.id.getPhoneCodeBtn;
                ShapeTextView getPhoneCodeBtn = (ShapeTextView) rootView.findViewById(id);
                if (getPhoneCodeBtn != null) {
                    id = R.id.ivClear;
                    ImageView ivClear = (ImageView) rootView.findViewById(id);
                    if (ivClear != null) {
                        id = R.id.ivLoginEye;
                        ImageView ivLoginEye = (ImageView) rootView.findViewById(id);
                        if (ivLoginEye != null) {
                            id = R.id.setNewPwd;
                            ShapeEditText setNewPwd = (ShapeEditText) rootView.findViewById(id);
                            if (setNewPwd != null) {
                                id = R.id.setRealPhone;
                                ShapeEditText setRealPhone = (ShapeEditText) rootView.findViewById(id);
                                if (setRealPhone != null) {
                                    id = R.id.stvNext;
                                    ShapeTextView stvNext = (ShapeTextView) rootView.findViewById(id);
                                    if (stvNext != null) {
                                        // The LinearLayout cast on the root runs only after every
                                        // child is found.
                                        return new UpdatePwdBinding((LinearLayout) rootView, etCode,
                                                getPhoneCodeBtn, ivClear, ivLoginEye, setNewPwd,
                                                setRealPhone, stvNext);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last ID tried, which is the one whose findViewById returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
