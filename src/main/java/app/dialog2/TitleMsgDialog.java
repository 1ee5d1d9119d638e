/*
 * Title-and-message dialog. The constructor inflates dialog_title_msg and caches the title,
 * message and two button views; setters then change their text, visibility, gravity and color. One
 * View.OnClickListener handles both buttons, and dismiss runs the framework dismissal at most once
 * per instance.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lorsatra.jushengke.R;

public class TitleMsgDialog extends Dialog {

    private Context context;
    private TextView titleView, cancelButton;
    private TextView messageView;
    private TextView okButton;
    private String text;
    public View.OnClickListener clickListener;

    public boolean dismissed = false;

    public TitleMsgDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_title_msg);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_dialog_title);
        messageView = findViewById(R.id.tv_dialog_msg);
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
        // Width fills the screen and height wraps the content; no window gravity is set here,
        // unlike LoginMsgDialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void hideCancelButton() {
        // Expects the layout to hold a divider with the shape library's line id; hiding it
        // together with the cancel button leaves only the ok button.
        findViewById(com.hjq.shape.R.id.line).setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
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

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setMessageAndTitle(String message, String title) {
        messageView.setText(message);
        titleView.setText(title);
    }

    /**
     * Takes a Gravity constant such as Gravity.CENTER, applied to the message text inside its
     * view.
     */
    public void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    public void setOkText(String text) {
        okButton.setText(text);
    }

    public void setOkTextColor(int color) {
        // color is a resource id resolved through the stored context, not an ARGB value.
        okButton.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Both buttons share the listener, so it must check the clicked view's id.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        okButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(this.clickListener);
    }
}
