/*
 * Bottom-anchored, full-width dialog whose message text can carry two tappable ranges that call
 * back into a DialogHelper.MultiButtonListener. The constructor inflates the layout and caches its
 * views in initViews, so every setter works right after construction. Clicks on the ok, cancel and
 * two link views all go to the single View.OnClickListener given to setClickListener. Taps inside
 * the message's spans go to the listener's onSecondary and onTertiary instead. dismiss runs the
 * framework dismissal at most once per instance.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.util2.DialogHelper;
import com.lorsatra.jushengke.R;

public class LoginMsgDialog extends Dialog {

    private Context context;
    private TextView titleView, cancelButton;
    private TextView messageView;
    private TextView registerUrlView, privacyUrlView;
    private TextView okButton;
    private String text;
    public View.OnClickListener clickListener;
    public DialogHelper.MultiButtonListener listener;

    /**
     * Set only after super.dismiss() returns normally. Once true, later dismiss calls do nothing;
     * if the framework call throws, it stays false and the next call tries again.
     */
    public boolean dismissed = false;

    public LoginMsgDialog(Context context, DialogHelper.MultiButtonListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        // Must come before setContentView, since window features can't be requested once content
        // is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_login_msg);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_dialog_title);
        messageView = findViewById(R.id.tv_dialog_msg);
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
        registerUrlView = findViewById(R.id.register_url);
        privacyUrlView = findViewById(R.id.privacy_url);
        // 调整dialog大小与位置
        Window window = getWindow();
        // Full screen width with height following the content; together with bottom gravity this
        // places the dialog as a sheet along the screen's bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public void hideCancelButton() {
        // The divider id comes from the shape library's R class, so the inflated layout must
        // contain a view with that id or findViewById returns null here.
        findViewById(com.hjq.shape.R.id.line).setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        try {
            if (!dismissed) {
                super.dismiss();
                this.dismissed = true;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * The two clickable ranges use fixed character offsets, so message must be at least 45
     * characters long or setSpan throws. End offsets are exclusive, so characters 32 to 37 call
     * onSecondary and 39 to 44 call onTertiary. With a 50-character message, character 38 and
     * characters 45 onward stay plain text.
     */
    public void setLinkedMessage(String message, String title) {
        titleView.setText(title);
        SpannableString spannable = new SpannableString(message);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                if (listener != null) {
                    listener.onSecondary();
                }
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The outer context is read through the static contextOf helper. The link is drawn
                // in the text_ys_blue color with the default underline turned off.
                ds.setColor(contextOf(LoginMsgDialog.this).getResources().getColor(R.color.text_ys_blue));
                ds.setUnderlineText(false);
            }
        }, 32, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                if (listener != null) {
                    listener.onTertiary();
                }
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(contextOf(LoginMsgDialog.this).getResources().getColor(R.color.text_ys_blue));
                ds.setUnderlineText(false);
            }
        }, 39, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route touches to
        // ClickableSpan.onClick. The transparent highlight stops a colored box from flashing
        // behind a tapped link.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        messageView.setText(spannable);
    }

    public void setOkText(String text) {
        okButton.setText(text);
    }

    public void setOkTextColor(int color) {
        // Takes a color resource id, not an ARGB value, and resolves it through the constructor's
        // context.
        okButton.setTextColor(context.getResources().getColor(color));
    }

    /**
     * One listener serves all four views, so it has to tell them apart by the clicked view's id; a
     * later call replaces it on all four.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        okButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(this.clickListener);
        registerUrlView.setOnClickListener(this.clickListener);
        privacyUrlView.setOnClickListener(this.clickListener);
    }

    /**
     * Static access to the private context, used by the span callbacks to resolve their color.
     */
    public static Context contextOf(LoginMsgDialog loginMsgDialog) {
        return loginMsgDialog.context;
    }
}
