/*
 * Shows a dialog with no title bar that is pinned to the top of the screen at full width and
 * explains a permission. The constructor inflates the layout and finds both text views, so
 * setTitleAndMessage can be called any time after construction.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lorsatra.jushengke.R;

/**
 * 顶部显示的权限说明对话框
 */
public class PermissionDialog extends Dialog {
    private TextView tv_msg;
    private TextView tv_title;
    private Context context;


    /**
     * 设置标题和内容
     *
     * @param title
     * @param msg
     */
    public void setTitleAndMessage(String title, String msg) {

        tv_msg.setText(msg);
        tv_title.setText(title);
    }

    public PermissionDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;

        // The window feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission_msg);

        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {

        tv_title = findViewById(R.id.tv_dialog_title);
        tv_msg = findViewById(R.id.tv_dialog_msg);

        Window window = getWindow();
        // TOP gravity plus MATCH_PARENT width and WRAP_CONTENT height makes the dialog a strip
        // across the top whose height follows its text.
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
