/*
 * Extension that builds a FragmentViewBindingDelegate from the reified class of T, so callers name
 * only the binding type.
 */
package app.databinding.util

import androidx.fragment.app.Fragment
import com.lorsatra.jushengke.common.viewbinding.FragmentViewBindingDelegate
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.fragmentViewBinding(): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(T::class.java, this)
}
