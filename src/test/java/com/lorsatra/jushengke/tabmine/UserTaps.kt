package com.lorsatra.jushengke.tabmine

import android.app.Dialog
import android.os.Looper
import android.view.View
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.tabmine.login.model.User
import app.core.UserSessionManager
import org.robolectric.RuntimeEnvironment
import com.lorsatra.jushengke.AppTestBase
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Taps a view as a user would, a moment after the last tap, so the screens' double-tap guards
 * (on SystemClock and on the wall clock) let it through.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    Thread.sleep(410)
    view.performClick()
}

/** Taps the view showing [text] under [root]. */
fun tapText(root: View, text: String) {
    val found = ArrayList<View>()
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    tap(found.first())
}

/** The dialog shown last, if it is still showing. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Signs [phone] in and loads its user into the session as the Mine tab does (the screens below read it). */
fun AppTestBase.signInWithUser(phone: String): User {
    signIn(phone)
    UserSessionManager.getInstance().saveUser(null)
    RequestClient.getInstance().userInfo()
        .subscribe(object : ProgressSubscriber<User>(RuntimeEnvironment.getApplication(), false) {
            override fun onNext(t: User) {
                UserSessionManager.getInstance().saveUser(t)
            }
        })
    idleUntil { UserSessionManager.getInstance().user != null }
    return UserSessionManager.getInstance().user
}
