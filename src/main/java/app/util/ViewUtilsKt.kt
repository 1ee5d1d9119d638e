/*
 * View helpers for debounced clicks, visibility and inflation. debounceClick installs a
 * DebouncedClickListener that keeps its timestamp inside the listener. handleDebounceClick keeps
 * the timestamp in a view tag instead, so the time stays with the view whichever listener calls
 * it; the adapter wrappers use it this way. The visibility helpers differ: isHidden switches
 * between INVISIBLE and VISIBLE, while isVisible switches between VISIBLE and GONE.
 */
package app.util

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.lorsatra.jushengke.R

// 默认防抖点击的间隔时间。
const val DEFAULT_DEBOUNCE_INTERVAL = 500L

/**
 * 防抖点击的扩展方法
 *
 * 给定任意 View 设置一个带延迟的点击事件
 * @param delay 防抖间隔
 * @param listener 对应的监听器
 */
fun View.debounceClick(delay: Long, listener: View.OnClickListener) {
    setOnClickListener(DebouncedClickListener(delay, listener))
}

/**
 * 给定任意 View 设置一个默认带延迟的点击事件
 * @param listener 对应的监听器
 */
fun View.debounceClick(listener: View.OnClickListener) =debounceClick(DEFAULT_DEBOUNCE_INTERVAL, listener)

/**
 * 根据给定的间隔设置view数组的防抖点击监听
 * @param delay 点击间隔
 * @param listener 点击监听器
 */
fun <T : View> Array<T>.debounceClick(delay: Long, listener: View.OnClickListener) {
    // One listener instance serves every view in the array, so a click on any of them blocks
    // clicks on all the others for the interval.
    val debouncedListener = DebouncedClickListener(delay, listener)
    for (view in this) {
        view.setOnClickListener(debouncedListener)
    }
}

/**
 * 根据默认间隔设置view数组的防抖点击监听
 * @param listener 点击监听器
 */
fun <T : View> Array<T>.debounceClick(listener: View.OnClickListener) {
    this.debounceClick(DEFAULT_DEBOUNCE_INTERVAL, listener)
}

/**
 * 扩展函数：检查视图是否在防抖时间内，不在防抖时间内时记录本次点击时间。
 *
 * @param interval 以毫秒为单位的防抖时间间隔。
 * @return 如果视图在防抖时间内，则返回 true，否则返回 false。
 */
fun View.handleDebounceClick(interval: Long): Boolean {
    //校验 view 的last click time
    val lastClickTime = getTag(R.id.poly_tag_view_last_click_time)
    // The tag is absent or not a Long on the first click, so that click passes and its time is
    // recorded.
    val now = SystemClock.elapsedRealtime()

    //每次都获取 给view  设置的 lastClickTime
    if (lastClickTime is Long && now - lastClickTime < interval) {
        return true
    }
    setTag(R.id.poly_tag_view_last_click_time, now)
    return false
}

/**
 * 将 view 设为 不可见（INVISIBLE）
 */
fun View.hidden() {
    visibility = View.INVISIBLE
}

/**
 * 在当前 ViewGroup 中填充布局
 */
@JvmOverloads
fun ViewGroup.inflate(@LayoutRes resource: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(resource, this, attachToRoot)

/**
 * 扩展一个 View.isHidden: Boolean 属性
 * true 表示 已经隐藏
 * false 表示 未隐藏
 */
var View.isHidden: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Setting false makes the view GONE, so it gives up its layout space, unlike isHidden,
        // which keeps the space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Sets INVISIBLE through hidden, so the view keeps its layout space.
 */
fun View.makeInvisible() = hidden()

@JvmName("setVisibleTo")
fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

@JvmName("debounceClickOf")
fun debounceClick(view: View, listener: View.OnClickListener) = view.debounceClick(listener)

/**
 * All the views share one DebouncedClickListener with the default interval.
 */
fun debounceClickArray(views: Array<View>, listener: View.OnClickListener) = views.debounceClick(listener)
