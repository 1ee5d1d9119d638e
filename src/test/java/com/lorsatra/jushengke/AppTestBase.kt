package com.lorsatra.jushengke

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.lib.utils.SpHelper
import com.squareup.picasso.PicassoProvider
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * What the job tests share: the backend stand-in (one per test JVM, the app pointed at it before its first
 * request), a signed-in user for the jobs that start behind the login, and waiting on the main looper while
 * replies come back from the network threads.
 */
abstract class AppTestBase {
    companion object {
        val backend: BackendServer by lazy {
            BackendServer.start(0).also {
                System.setProperty("jushengke.server", "http://127.0.0.1:${it.port()}/shopping/")
            }
        }
    }

    init {
        backend
    }

    /** Android starts the providers the manifest declares with the app; Robolectric only on demand. Picasso's gives it the context. */
    @Before
    fun startImageLoader() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.lorsatra.jushengke.com.squareup.picasso")
    }

    /** Signs a seed user in through the backend and stores the token where the app reads it. */
    fun signIn(phone: String = "13800000001") {
        SpHelper.put("user_token", backend.signIn(phone))
    }

    /** Runs the main looper until [done] holds or ten seconds pass; returns whether it held. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Every text shown under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
