/*
 * Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 is 4.5, plus 0.5,
 * giving 5px.
 */
package app.tools

import android.content.Context

/**
 * dp 转 px
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())
}
