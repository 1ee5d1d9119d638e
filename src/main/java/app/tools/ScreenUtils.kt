/*
 * Reads sizes from the context's display metrics. getNavHeight looks up the platform's
 * status_bar_height dimen by name; when that is absent the id is 0 and the height is 0.
 */
package app.tools

import android.content.Context

/**
 * 屏幕尺寸: sizes in px, except getNavHeight, which web pages read.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Height of the status bar in dp, which a web page leaves free above its own title bar.
     */
    @JvmStatic
    fun getNavHeight(context: Context): Int {
        val res = context.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val px = if (id > 0) res.getDimensionPixelSize(id) else 0
        // Converts px to dp with rounding: 63px at density 2.625 is 24.0, plus 0.5 truncates to
        // 24.
        return (px / res.displayMetrics.density + 0.5f).toInt()
    }
}
