package com.lorsatra.jushengke

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.lib.utils.SpHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.squareup.picasso.PicassoProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** What the shop and order job tests share on top of [AppTestBase]. */
abstract class ShopTestBase : AppTestBase() {
    /** Android starts the providers the manifest declares with the app; Robolectric only on demand. Picasso's gives it the context. */
    @Before
    fun startImageLoader() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.lorsatra.jushengke.com.squareup.picasso")
    }

    /** Asks the backend stand-in directly, as the signed-in user, to set up or read back what a job left behind. */
    fun call(path: String, body: String = "{}"): JSONObject {
        val http = URL("http://127.0.0.1:${backend.port()}/shopping/$path").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("Authorization", SpHelper.getString("user_token"))
        http.outputStream.use { it.write(body.toByteArray()) }
        return http.inputStream.use { JSON.parseObject(String(it.readBytes())) }
    }

    /** The row view the user taps, scrolled to and laid out first if the list has not drawn it yet. */
    fun row(list: RecyclerView, position: Int): View {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A user's tap, later than the last one (the app ignores quick repeats, some on the wall clock), then the looper runs. */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        Thread.sleep(450)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
