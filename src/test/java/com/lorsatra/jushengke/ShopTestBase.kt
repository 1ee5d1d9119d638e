/*
 * Adds to AppTestBase direct JSON calls to the backend and a way to reach list rows that are not
 * laid out yet.
 */
package com.lorsatra.jushengke

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.lib.utils.SpHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** What the shop and order job tests share on top of [AppTestBase]. */
abstract class ShopTestBase : AppTestBase() {
    /** Asks the backend stand-in directly, as the signed-in user, to set up or read back what a job left behind. */
    fun call(path: String, body: String = "{}"): JSONObject {
        val http = URL("http://127.0.0.1:${backend.port()}/shopping/$path").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        // The stored token is sent as the whole header value.
        http.setRequestProperty("Authorization", SpHelper.getString("user_token"))
        http.outputStream.use { it.write(body.toByteArray()) }
        // An error status makes inputStream throw, so a failed call fails the test.
        return http.inputStream.use { JSON.parseObject(String(it.readBytes())) }
    }

    /** The row view the user taps, scrolled to and laid out first if the list has not drawn it yet. */
    fun row(list: RecyclerView, position: Int): View {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position)
            // Measures at an exact 1080px width and up to 4000px height, then lays out at the
            // measured height so the holder for the scrolled-to position exists.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
