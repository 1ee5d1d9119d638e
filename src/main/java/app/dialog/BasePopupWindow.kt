package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

/**
 * PopupWindow 基类
 */
open class BasePopupWindow(context: Context?) : PopupWindow(context) {

    /**
     * Shows [view] at [width] x [height]; a [focusable] popup takes key input and closes on a tap
     * outside it.
     */
    fun setPopupView(view: View, width: Int, height: Int, focusable: Boolean) {
        contentView = view
        this.width = width
        this.height = height
        isFocusable = focusable
        isOutsideTouchable = focusable
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
