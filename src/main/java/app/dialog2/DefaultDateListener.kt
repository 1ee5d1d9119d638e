package app.dialog2

import android.view.View
import app.util2.DateUtil
import java.util.Date

/**
 * 默认的选择回调，打印所选日期
 */
class DefaultDateListener : g.c.a.e.g_2 {
    /**
     * Only prints the formatted date. The dialog fills its fields through its own select callback.
     */
    override fun a(date: Date?, v: View?) {
        val s = DateUtil.formatDate(date)
        println(s)
    }
}
