/*
 * Holds one tab's icon and label together with two sets of looks, so a caller switches the tab
 * between normal and selected with one call. bindViews must run before any state call, because
 * every apply method writes to the bound views. The colors and image ids stay 0 until they are
 * set.
 */
package app.imagetab;

import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextTab {
    private int normalTextColor;
    private int selectedTextColor;
    private int normalImageRes; // 默认状态下的图片资源 ID
    private int selectedImageRes; // 选中状态下的图片资源 ID
    private ImageView icon;
    private TextView label;

    // 应用未选中状态
    public void applyNormalState() {
        this.icon.setImageResource(this.normalImageRes);
        this.label.setTextColor(this.normalTextColor);
    }

    // 应用选中状态
    public void applySelectedState() {
        this.icon.setImageResource(this.selectedImageRes);
        this.label.setTextColor(this.selectedTextColor);
    }

    // 设置两种状态的图片资源
    public void setImageResIds(int normalImageRes, int selectedImageRes) {
        this.normalImageRes = normalImageRes;
        this.selectedImageRes = selectedImageRes;
    }

    // 临时更改图片资源
    public void setImageRes(int imageRes) {
        // This image is not stored, so the next applyNormalState or applySelectedState replaces
        // it.
        this.icon.setImageResource(imageRes);
    }

    // 设置文本内容并应用未选中状态
    public void setNormalWithText(String text) {
        this.label.setText(text);
        applyNormalState();
    }

    // 设置文本内容并应用选中状态
    public void setSelectedWithText(String text) {
        this.label.setText(text);
        applySelectedState();
    }

    // 设置两种状态的文本颜色
    public void setTextColors(int normalTextColor, int selectedTextColor) {
        this.normalTextColor = normalTextColor;
        this.selectedTextColor = selectedTextColor;
    }

    // 绑定视图组件
    public void bindViews(ImageView icon, TextView label) {
        this.icon = icon;
        this.label = label;
    }
}
