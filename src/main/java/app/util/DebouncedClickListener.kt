/*
 * Click listener that forwards a click only when at least interval milliseconds of the
 * elapsedRealtime clock have passed since the last forwarded click. Dropped clicks do not reset
 * the timer. One instance holds one timestamp, so all views sharing an instance share the
 * throttle.
 */
package app.util

import android.os.SystemClock
import android.view.View

/**
 * 用于防抖点击的监听器
 * @param interval 点击间隔
 * @param listener 监听器
 */
class DebouncedClickListener(private val interval: Long = DEFAULT_DEBOUNCE_INTERVAL,
                             private val listener: View.OnClickListener?) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval) {
            return
        }
        lastClickTime = now
        listener?.onClick(v)
    }
}
