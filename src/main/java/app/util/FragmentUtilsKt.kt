/*
 * Switches the fragment shown in a container with one transaction. The transaction shows or adds
 * the target and hides whichever fragment is currently visible. A null target or one that is
 * already visible returns without any transaction. Also provides view-presence checks for
 * Fragment.
 */
package app.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 显示指定的 Fragment，并隐藏当前可见的 Fragment
 *
 * @param fm            FragmentManager
 * @param containerId   Fragment容器的Id
 * @param target        要显示的Fragment实例
 * @param tag           添加时使用的 TAG
 */
@JvmOverloads
fun showHideFragment(
    fm: FragmentManager,
    @IdRes containerId: Int,
    target: Fragment?,
    tag: String? = null,
): Fragment? {
    if (target == null) {
        return null
    }
    //校验点击的 是不是和 当前的fragment 相同
    var showFragment = fm.fragments.firstOrNull { it?.isVisible == true }

    //如果当前的 和 点击的 是同一个 fragment
    if (showFragment == target) {
        return target
    }
    fm.beginTransaction()
        .apply {
            // An already added target is only shown again, so its state is kept and tag is
            // ignored.
            if (target.isAdded) {
                show(target)
            } else {
                add(containerId, target, tag)
            }
            showFragment?.let { hide(it) }
        }
        .commit()
    return target
}

/**
 * 判断 Fragment 不为空并且其 View 已创建。
 */

fun Fragment?.isAvailable(): Boolean = this?.view != null

/**
 * Same check as isAvailable: true only while the fragment's view exists.
 */
val Fragment.hasView: Boolean
    get() = isAvailable()
