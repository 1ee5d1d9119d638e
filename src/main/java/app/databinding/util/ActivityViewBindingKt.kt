package app.databinding.util

import androidx.activity.ComponentActivity
import com.lorsatra.jushengke.common.viewbinding.ActivityViewBindingDelegate
import androidx.viewbinding.ViewBinding

/**
 * Creates a delegate that provides the activity's binding of type [T].
 */
@Throws(NoSuchMethodException::class)
inline fun <reified T : ViewBinding> ComponentActivity.activityViewBinding(): ActivityViewBindingDelegate<T> {
    // T is reified, so its runtime class reaches the delegate, which is why this must stay inline.
    return ActivityViewBindingDelegate(T::class.java, this)
}
