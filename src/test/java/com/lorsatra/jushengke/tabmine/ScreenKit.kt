/*
 * Helpers shared by the screen tests. They tap with enough time passed to get past click guards,
 * read and set texts, find dialogs and popups, launch screens from the intents they started, and
 * set a date range on a wheel. They also answer the photo picker with a file and load the
 * signed-in user and the withdrawal settings into the session. Most helpers end by running the
 * main looper or polling with idleUntil, so the caller sees the screen after its queued work has
 * run.
 */
package com.lorsatra.jushengke.tabmine

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.core.UserSessionManager
import com.lorsatra.jushengke.AppTestBase
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.tabmine.login.model.User
import com.lorsatra.jushengke.tabmine.withdrawal.model.ConfigBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass

/*
 * Driving the Mine-tab screens as a user would: taps, typing, dialogs, started screens, the photo
 * picker, and the signed-in user the screens read from the session.
 */

/**
 * Taps a view as a user would, a moment after the last tap, so the screens' double-tap guards
 * (on SystemClock and on the wall clock) let it through; then the main looper runs.
 */
fun tap(view: View) {
    // Running the looper for a second moves Robolectric's SystemClock forward, and it also runs
    // anything the previous tap left queued.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // The sleep moves real wall-clock time forward, which a guard based on
    // System.currentTimeMillis reads, so it has to be an actual wait.
    Thread.sleep(410)
    // the picker library's guard keeps its last tap time across tests, while the test clock starts over in each
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    view.performClick()
    // Running the looper after the click lets posted work, such as fragment transactions and
    // dialog shows, finish before the caller checks anything.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the view [id] of this screen. */
fun Activity.tap(id: Int) = tap(findViewById<View>(id))

/** Types [text] into the field [id] of this screen. */
fun Activity.enter(id: Int, text: String?) {
    // Setting the text directly skips key events, but text watchers on the field still fire.
    findViewById<TextView>(id).text = text
}

/** The text the view [id] of this screen shows. */
fun Activity.shownText(id: Int) = findViewById<TextView>(id).text.toString()

/** Taps the view showing [text] under [root]. */
fun tapText(root: View, text: String) {
    val found = ArrayList<View>()
    // The match finds views whose text contains the given text, ignoring case, so a longer label
    // can be matched; the first match in traversal order is tapped, and `first` throws when none
    // is found.
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    tap(found.first())
}

/** The dialog shown last, if it is still showing. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Taps OK on the confirmation dialog shown last. */
fun confirmDialog() = tap(shownDialog()!!.findViewById(R.id.btn_ok))

/** Brings [screen] up as the user would see it, started with [intent] if given. */
fun <T : Activity> launch(screen: KClass<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(screen.java, intent).setup().get()

/** Waits until [from] has started a screen, then brings that screen up as [screen]. */
fun <T : Activity> AppTestBase.opened(from: Activity, screen: KClass<T>): T {
    // The check only peeks, so it does not take the intent; the next line then takes it, so a
    // later call sees the screen started after it.
    assertTrue(idleUntil { shadowOf(from).peekNextStartedActivity() != null })
    return launch(screen, shadowOf(from).nextStartedActivity)
}

/**
 * Sets the range of the date dialog [dialog] (a window's root view) from a year back to today, as a user would: a tap
 * on each field fills today, and the start's year wheel, shown in the dialog, is dragged down one 48 sp row.
 */
fun pickAYearBack(dialog: View) {
    tap(dialog.findViewById(R.id.tvStartTime))
    // The year wheel belongs to the picker shown in the dialog's fragment container; `isShown`
    // makes sure the tap on the start field has opened it.
    val year = dialog.findViewById<View>(R.id.fragmen_fragment).findViewById<View>(R.id.year)
    assertTrue(year.isShown)
    // The height of a row is 48 sp converted for the current display; at a scale of 1 that is 48
    // px, so the drag below covers 72 px.
    val row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48f, year.resources.displayMetrics)
    val now = SystemClock.uptimeMillis()
    // All three events use the same timestamps and a y value relative to the wheel; the test
    // passes only if the wheel ends one year back.
    listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1.5f * row, MotionEvent.ACTION_UP to 1.5f * row)
        .forEach { (action, y) -> year.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0f, y, 0)) }
    val yearBack = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
    // The expected date is computed at run time from the calendar, so the check holds on any day.
    assertEquals(SimpleDateFormat("yyyy-MM-dd").format(yearBack), dialog.findViewById<TextView>(R.id.tvStartTime).text.toString())
    // A tap on the end field fills in today's date, so the range runs from a year ago up to today.
    tap(dialog.findViewById(R.id.tvEndTime))
    assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), dialog.findViewById<TextView>(R.id.tvEndTime).text.toString())
}

/** The popup window shown last. */
fun shownPopup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

/** Grants the storage permissions the photo pickers ask for. */
fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Answers the image picker [activity] started with a small PNG file, as PictureSelector would. */
fun answerPicker(activity: Activity) {
    // Taking the request from the for-result queue gives its intent, which is needed to send the
    // result back.
    val started = shadowOf(activity).nextStartedActivityForResult
    assertDeclared(started.intent)
    // it stands among the started screens too, ahead of the next screen that a test waits for
    assertEquals(started.intent, shadowOf(activity).nextStartedActivity)
    val file = File.createTempFile("pick", ".png").apply { writeText("png") }
    // The media points at the temporary file through both its path and its real path, so any code
    // that reads either one finds it.
    val media = LocalMedia.generateLocalMedia(file.absolutePath, "image/png").apply { realPath = file.absolutePath }
    // The result arrives through the activity's onActivityResult, in the form PictureSelector
    // builds for a list of picked media.
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
}

/** Fails unless the manifest declares the screen [intent] starts (without it, starting it would fail). */
fun assertDeclared(intent: Intent) {
    // resolveActivity returns null for a component that is not declared, and the message names
    // that component.
    assertNotNull("not in the manifest: ${intent.component}", RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0))
}

/** The signed-in user as the server now holds it. */
fun AppTestBase.fetchUser(): User {
    var user: User? = null
    // The request goes out with the session that signIn set up; onNext stores the user for the
    // wait below.
    RequestClient.getInstance().userInfo()
        .subscribe(object : ProgressSubscriber<User>(RuntimeEnvironment.getApplication(), false) {
            override fun onNext(t: User) {
                user = t
            }
        })
    idleUntil { user != null }
    // If the user never arrives, idleUntil's result is ignored here and the `!!` fails the test
    // with a null pointer.
    return user!!
}

/**
 * Signs [phone] in and loads its user and the withdrawal settings into the session, as the Mine tab
 * does (the screens below read them).
 */
fun AppTestBase.signInWithUser(phone: String): User {
    signIn(phone)
    UserSessionManager.getInstance().saveUser(fetchUser())
    // Clearing the settings first means the wait below stops only when the settings fetched now
    // have been saved, never on ones left over from an earlier test.
    UserSessionManager.getInstance().saveConfig(null)
    RequestClient.getInstance().withDrawConfig()
        .subscribe(object : ProgressSubscriber<ConfigBean>(RuntimeEnvironment.getApplication(), false) {
            override fun onNext(t: ConfigBean) {
                UserSessionManager.getInstance().saveConfig(t)
            }
        })
    idleUntil { UserSessionManager.getInstance().config != null }
    // The returned user is the one saved above, read back from the session.
    return UserSessionManager.getInstance().user
}
