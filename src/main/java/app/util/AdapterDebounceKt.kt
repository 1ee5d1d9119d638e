/*
 * Wraps BaseQuickAdapter item and item-child click listeners so that repeated clicks on the same
 * view within the interval are dropped. The last click time is stored on the clicked view itself
 * through handleDebounceClick, so each row or child view is throttled on its own. The overloads
 * without an interval all forward to the two interval-taking functions with
 * DEFAULT_DEBOUNCE_INTERVAL.
 */
package app.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.debouncedItemClick(
    clickInterval: Long,
    listener: OnItemClickListener,
) = setOnItemClickListener { adapter, view, position ->
    if (!view.handleDebounceClick(clickInterval)) {
        listener.onItemClick(adapter, view, position)
    }
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.debouncedItemClick(listener: OnItemClickListener) =
    this.debouncedItemClick(DEFAULT_DEBOUNCE_INTERVAL, listener)

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.debouncedItemChildClick(
    clickInterval: Long,
    listener: OnItemChildClickListener,
) = setOnItemChildClickListener { adapter, view, position ->
    if (!view.handleDebounceClick(clickInterval)) {
        listener.onItemChildClick(adapter, view, position)
    }
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.debouncedItemChildClick(
    listener: OnItemChildClickListener
) = this.debouncedItemChildClick(DEFAULT_DEBOUNCE_INTERVAL, listener)

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemChildClickDebounce(
    listener: OnItemChildClickListener
) = this.debouncedItemChildClick(listener)

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.debounceItemClick(listener: OnItemClickListener) =
    this.debouncedItemClick(listener)

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.debounceItemChildClick(
    listener: OnItemChildClickListener
) = this.debouncedItemChildClick(listener)
