/*
 * Adds view helpers for click throttling, clipboard copy, paged adapter filling, keyboard-search
 * handling and finishing a refresh layout. Both click throttles read and write the single
 * file-level lastClickTime, so a click accepted on one view suppresses clicks on every throttled
 * view until the interval passes. finishRequest compares the adapter's size with a total to mark
 * load-more as complete, and swaps the layout against an optional empty view.
 */
@file:JvmName("ViewExtKt")

package app.util2

import android.content.ClipboardManager
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter

/* ---------------------------------------------------------------
 * View衍生
 * ---------------------------------------------------------------
 */

private var lastClickTime : Long = 0
fun View.clickNoRepeat(interval: Long = 400, onClick: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The zero check lets the first click ever pass; after a click at 1000 ms, a click on
            // any throttled view at 1300 ms is dropped with the default 400 ms interval.
            if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
                lastClickTime = currentTime
                onClick(v)
            }
        }
    })
}

/**
 * Same logic as clickNoRepeat, and it shares the same timestamp.
 */
fun View.clickNoRepeat1(interval: Long = 400, onClick: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
                lastClickTime = currentTime
                onClick(v)
            }
        }
    })
}

/**
 * one click  view point
 */
fun setClickNoRepeatAll(
    vararg views: View,
    interval: Long = 400,
    onClick: (View) -> Unit
) {
    views.forEach { it ->
        it.clickNoRepeat(interval) { onClick(it) }
    }
}

/**
 * one click  view point
 */
fun setClickNoRepeatAllSecond(
    vararg views: View,
    interval: Long = 0,
    onClick: (View) -> Unit
) {
    // With the default interval of 0 every click passes, yet each one still updates the shared
    // timestamp that clickNoRepeat checks.
    views.forEach { it ->
        it.clickNoRepeat1(interval) { onClick(it) }
    }
}


/**
 * 复制
 */
fun copyToClipboard(
    context: Context,
    msg: String
) {
    val system: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    system.text = msg
    showAppToastMessage("已复制")
}


/**
 * 加载更多数据
 */
fun <T> BaseQuickAdapter<T, *>.dataset(page: Int, list: List<T>?) {
    // Page 1 replaces the whole list; later pages append, and a null or empty later page leaves
    // the data unchanged.
    if (page == 1) {
        setList(list)
    } else if (!list.isNullOrEmpty()) {
        addData(list)
    }
}

fun <T> BaseQuickAdapter<T, *>.setPagedData(page: Int, list: List<T>?) = dataset(page, list)

@JvmName("setPagedDataOf")
fun <T> setPagedData(adapter: BaseQuickAdapter<T, *>, page: Int, list: List<T>?) = adapter.dataset(page, list)

/**
 * 键盘搜索键触发 onClick
 */
fun EditText.keyBoardSearch(onClick: () -> Unit) {
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Any other editor action shows the prompt toast and returns false, leaving the event
            // to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onClick.invoke()
                return true
            }
            showAppToastMessage("请输入关键字")
            return false
        }
    })

}

/**
 * 开启智能刷新
 */
fun SmartRefreshLayout.smartConfig() {
    setEnableLoadMore(true)
    setEnableRefresh(true)
    setEnableOverScrollDrag(true)
}

fun SmartRefreshLayout.smartDismiss() {
    finishRefresh(0)
    finishLoadMore(0)
}

fun SmartRefreshLayout.resetSmart() = smartDismiss()

@JvmName("resetSmartOf")
fun resetSmart(layout: SmartRefreshLayout) = layout.smartDismiss()


fun SmartRefreshLayout.finishRequest(
    adapter: RecyclerView.Adapter<*>,
    total: Int?,
    emptyView: View? = null,
    enableLoadMore: Boolean = true
) {
    // For BaseQuickAdapter adapters the data size is used instead of itemCount.
    val size = if (adapter is BaseQuickAdapter<*, *>) {
        adapter.data.size
    } else {
        adapter.itemCount
    }
    finishRefresh()
    // A null total never counts as fully loaded; with 20 items and a total of 20, load-more
    // finishes with no more data, while 10 of 20 does not.
    val isLoadAll = total != null && size >= total
    finishLoadMore(200, true, isLoadAll)
    // 未全部加载时，延迟 300ms 再调用 setNoMoreData(false)
    if (!isLoadAll) {
        // Delayed 300ms so it runs after the finishLoadMore(200, ...) call above.
        postDelayed({
            setNoMoreData(false)
        }, 300)
    }
    val empty = size == 0
    if (emptyView != null) {
        // INVISIBLE keeps the hidden view's layout space while the other view shows.
        visibility = if (empty) View.INVISIBLE else View.VISIBLE
        emptyView.visibility = if (empty) View.VISIBLE else View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        // Without an empty view, load more is on only for non-empty data when enableLoadMore is set.
        setEnableLoadMore(!empty && enableLoadMore)
    }
}
