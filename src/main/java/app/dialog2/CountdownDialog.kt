/*
 * Shows a full-width dialog that the user cannot cancel, counts down whole seconds in a text view,
 * and closes itself when the count ends. startCountdown builds and starts the timer, and dismiss
 * cancels any started timer before closing.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.TextView
import com.lorsatra.jushengke.R

class CountdownDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Assigned only in startCountdown, so it stays uninitialized until that method runs.
     */
    private lateinit var time: CountDownTimer

    init {
        setContentView(R.layout.dialog_transaction)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // 设置窗口宽度为全屏
        window?.run {
            val dm = DisplayMetrics()
            val wm = windowManager
            wm.defaultDisplay.getMetrics(dm)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun startCountdown(millisInFuture: Long) {
        time = object : CountDownTimer(millisInFuture, 1000) {
            override fun onFinish() {
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2500 ms left shows "2".
                findViewById<TextView>(R.id.tvSecond).text = (millisUntilFinished / 1000).toString()
            }
        }.start()
    }

    override fun dismiss() {
        // The isInitialized check lets dismiss run before any countdown has started without
        // throwing.
        if (::time.isInitialized) time.cancel()
        super.dismiss()
    }
}
