/*
 * Picker select callback that formats the chosen date with DateUtil and prints it to standard
 * output.
 */
package app.dialog2

import android.view.View
import app.util2.DateUtil
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class TimeSelectLogger : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        val str = DateUtil.formatDate(date)
        println(str)
    }
}
