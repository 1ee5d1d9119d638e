/*
 * Null-tolerant Activity checks. getActivity unwraps ContextWrappers one baseContext at a time
 * until it reaches an Activity, or returns null at a non-wrapper. Every availability variant
 * reduces to isAvailable, which requires the activity to be non-null, not finishing and not
 * destroyed.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context?.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.getActivity()
    else -> null
}

fun Activity?.isAvailable(): Boolean = this != null && !this.isFinishing && !this.isDestroyed

@Deprecated(
    "Use isAvailable insted!",
    replaceWith = ReplaceWith("!isAvailable()", "com.lorsatra.jushengke.common.ktx.isAvailable")
)
fun Activity?.isNotAvailable(): Boolean = !isAvailable()

fun Activity?.isAvailable2(): Boolean = isAvailable()

@JvmName("isAvailable2Of")
fun isAvailable2(activity: Activity?): Boolean = activity.isAvailable()

val Activity.isAvailable2: Boolean
    @JvmName("getIsAvailable2") get() = isAvailable()
