/*
 * Each pay call starts its own thread, which runs PayTask.payV2 and then posts the outcome to a
 * new main-looper Handler. The context must be an Activity; otherwise the cast throws inside
 * runCatching and the callback gets two nulls.
 */
package app.shop.core.util.pay.alipay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

/**
 * Pays an order through the Alipay SDK. The SDK call blocks, so it runs off the main thread and the
 * result comes back on the main thread; "9000" in resultStatus means paid.
 */
class AlipayHelper(private val context: Context) {

    interface PayCallback {
        fun onResult(resultStatus: String?, result: String?)
    }

    /**
     * @param orderInfo the signed order string from the server
     */
    fun pay(orderInfo: String?, callback: PayCallback) {
        Thread {
            // A failing SDK call counts as unpaid: the callback gets no status.
            val result = runCatching { PayTask(context as Activity).payV2(orderInfo, true) }.getOrNull()
            Handler(Looper.getMainLooper()).post {
                // Both values are read from the map payV2 returned, and a missing key gives null.
                callback.onResult(result?.get("resultStatus"), result?.get("result"))
            }
        }.start()
    }
}
