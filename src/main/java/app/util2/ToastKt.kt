package app.util2

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import com.brabeno.basetools.BaseAppContext

/* ---------------------------------------------------------------
 * Toast 实现
 * ---------------------------------------------------------------
 */

//输出错误log
fun Context.logs(content: String) {
    Log.e("lll---> ", content)
}

/**
 * Default showToast to long duration.
 * @param id string resource
 */
fun showAppToastRes(@StringRes id: Int, duration: Int = Toast.LENGTH_LONG) {
    // Uses the application context, so the toast does not depend on any activity still being
    // alive.
    BaseAppContext.getContextInstance().toast(id, duration)
}

/**
 * Default showToast to long duration.
 *
 * @param content show content
 */
fun showAppToastText(content: String, duration: Int = Toast.LENGTH_LONG) {
    // An empty string shows nothing; the inner toast checks again, so this only skips the context
    // lookup.
    if (TextUtils.isEmpty(content)) return
    BaseAppContext.getContextInstance().toast(content, duration)
}

/**
 * Default showToast to short duration.
 *
 * @param id string resource
 */
fun showAppToastResource(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    BaseAppContext.getContextInstance().toast(id, duration)
}



/**
 * The resource is resolved to text first so both overloads share the same empty-string check.
 */
fun Context.toast(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    val string = getString(id)
    toast(string, duration)
}


/**
 * Default showToast to short duration.
 *
 * @param content show content
 */
fun Context.toast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    // Null or empty content shows nothing instead of an empty toast.
    if (TextUtils.isEmpty(content)) return
    Toast.makeText(this, content, duration).show()
}

/**
 * Same as showAppToastText but with a short default duration.
 */
fun showAppToastMessage(content: String, duration: Int = Toast.LENGTH_SHORT) {
    if (TextUtils.isEmpty(content)) return
    BaseAppContext.getContextInstance().toast(content, duration)
}

fun showToast(content: String) = showAppToastMessage(content)

fun showToast(context: Context, content: String) = context.toast(content)

fun Context.showToastText(content: String) = toast(content)

@JvmName("showToastTextOf")
fun showToastText(context: Context, content: String) = context.toast(content)

fun Context.showToastMessage(content: String) = toast(content)
