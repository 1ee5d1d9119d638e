/*
 * Formats each date the picker confirms with DateUtil.formatDate and prints it to standard output.
 */
package app.dialog2

import android.view.View
import app.util2.DateUtil
import java.util.Date

/**
 * 默认的选择回调，打印所选日期
 */
class DefaultDateListener : com.bigkoo.pickerview.listener.OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        val s = DateUtil.formatDate(date)
        println(s)
    }
}
