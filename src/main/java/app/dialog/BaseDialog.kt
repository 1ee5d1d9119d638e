package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

/**
 * 弹窗基类: a PopupWindow whose content view draws its own backdrop.
 */
open class BaseDialog(context: Context?) : PopupWindow(context) {

    /**
     * Shows [view] at [width] x [height] (px or a LayoutParams constant); a [focusable] popup
     * takes key input, so Back and a tap outside close it.
     */
    fun setDialogView(view: View, width: Int, height: Int, focusable: Boolean) {
        contentView = view
        this.width = width
        this.height = height
        isFocusable = focusable
        isOutsideTouchable = focusable
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
