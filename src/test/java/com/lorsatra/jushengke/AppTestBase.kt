/*
 * Base for the Robolectric tests. The companion's lazy backend starts once per JVM and sets the
 * server property before any app code reads it, and every instance touches it in init. Before each
 * test Picasso's provider is set up. After each test, awaitRequests waits until OkHttp has no
 * calls running and drains the main looper.
 */
package com.lorsatra.jushengke

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.lib.utils.SpHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorsatra.jushengke.common.api.RequestClient
import com.squareup.picasso.PicassoProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import stubs.backend.BackendServer

/**
 * What the job tests share: the backend stand-in (one per test JVM, the app pointed at it before its first
 * request), a signed-in user for the jobs that start behind the login, and waiting on the main looper while
 * replies come back from the network threads.
 */
abstract class AppTestBase {
    companion object {
        /**
         * Lazy in a companion, so all test classes in one JVM share one server and one port.
         */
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

    /**
     * Lets the requests that a test leaves running answer within it: a reply that came in the next test would act
     * there, and a 401 for the session that the next sign-in ended would sign that test out.
     */
    @After
    fun awaitRequests() {
        // Reaches the OkHttp dispatcher through reflection: the Retrofit service proxy in
        // RequestClient's mServerApi_user field, then its invocation handler, then the Retrofit
        // that handler belongs to through the outer-instance field this$0. Renaming that field or
        // changing how the proxy is made breaks this lookup.
        val api = RequestClient::class.java.getDeclaredField("mServerApi_user").apply { isAccessible = true }.get(RequestClient.getInstance())
        val handler = Proxy.getInvocationHandler(api)
        val retrofit = handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as Retrofit
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher
        // Short pauses around the wait give network threads time to start calls and post replies
        // back.
        Thread.sleep(50)
        idleUntil { dispatcher.runningCallsCount() == 0 }
        Thread.sleep(50)
        // Runs the callbacks those replies posted.
        shadowOf(Looper.getMainLooper()).idle()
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
        // One last idle and check, so a condition met right at the deadline still counts.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Whether [list] holds rows from a reply, not just the empty view that its adapter counts as one. */
    fun hasRows(list: RecyclerView?) = (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true

    /** Every text shown under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree and blank texts are left out: a visible "A", a
        // blank " " and a hidden "B" give ["A"].
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
