/*
 * Runs the app on the desktop. main starts a BackendServer, points the app at it through a system
 * property, optionally signs a user in, and runs run() as a Robolectric test through JUnitCore.
 * run builds the launcher activity and waits for the first screen to settle. It then prints the
 * current tab, the visible fragment and its texts, and tears the activity down.
 */
package com.lorsatra.jushengke

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.lib.utils.SpHelper
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import kotlin.system.exitProcess

/**
 * Starts the program: the backend stand-in, then the app under Robolectric, its host here (Robolectric runs it
 * through JUnit's runner): the Application from the manifest, then the launcher activity. Prints what the first
 * screen shows. The user given as the first argument (default a seed user) has a saved session, as a returning
 * user has; with "-" nobody is signed in and the first request sends the app to its login screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun run() {
        // The token arrives as a system property because JUnitCore creates this class itself and
        // main cannot pass it in.
        System.getProperty("apphost.token")?.let { SpHelper.put("user_token", it) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val deadline = System.currentTimeMillis() + 10_000
        // Stops waiting after ten seconds, or sooner once another screen such as the login has
        // been started or the home figures are filled.
        while (System.currentTimeMillis() < deadline && shadowOf(activity).peekNextStartedActivity() == null &&
            activity.findViewById<TextView>(R.id.dayEstCommission)?.text.isNullOrEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // A last pause and idle let replies that came in after the loop reach the screen.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val tabLabels = listOf(R.id.tab1Tv, R.id.tab2Tv, R.id.tab3Tv, R.id.tab4Tv).map { activity.findViewById<TextView>(it).text }
        println("Screen: ${activity.javaClass.simpleName}, tab ${activity.currentTab} \"${tabLabels[activity.currentTab]}\" of $tabLabels")
        val shown = activity.supportFragmentManager.fragments.firstOrNull { it.isVisible }
        println("Fragment: ${shown?.javaClass?.simpleName}")
        shown?.view?.let { print(it, "  ") }
        shadowOf(activity).nextStartedActivity?.let { println("Opened next: ${it.component?.className}") }
        controller.pause().stop().destroy()
    }

    private fun print(view: View, indent: String) {
        // A hidden view hides its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Order matters: TextView and RecyclerView are checked before the generic ViewGroup, so a
        // list is summed up rather than walked.
        when (view) {
            is TextView -> if (view.text.isNotBlank()) println("$indent${view.text}")
            is RecyclerView -> println("$indent[list of ${view.adapter?.itemCount ?: 0} rows]")
            is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Port 0 takes any free port.
            val backend = BackendServer.start(0)
            System.setProperty("jushengke.server", "http://127.0.0.1:${backend.port()}/shopping/")
            val phone = args.firstOrNull() ?: "13800000001"
            if (phone != "-") System.setProperty("apphost.token", backend.signIn(phone))
            // JUnitCore gives run the Robolectric runner and its Android environment.
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            backend.stop()
            // The exit code is 0 only if run passed.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
