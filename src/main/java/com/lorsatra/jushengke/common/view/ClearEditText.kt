/*
 * EditText that shows a clear icon on its right while the trimmed text is non-empty, and empties
 * the field when a touch is released over that icon's column. The icon comes from styled attribute
 * 0, or a fallback mipmap, and is sized once at construction. A text watcher toggles the icon
 * after each edit. The touch handler clears the text, then calls an optional listener. A lazy
 * id-to-view map caches child lookups.
 */
package com.lorsatra.jushengke.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.lorsatra.jushengke.R

import java.util.HashMap

/**
 * ClearableEditText
 */
class ClearEditText constructor(context: Context, attrs: AttributeSet) : EditText(context, attrs) {
    private var clearDrawable: Drawable? = null
    private var clearListener: OnClickListener? = null
    private var viewCache: HashMap<Int, View?>? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        clearDrawable = a.getDrawable(0)
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_edit_clear)
        }
        // setCompoundDrawables draws with existing bounds, so without this the icon would have
        // zero size.
        clearDrawable!!.setBounds(0, 0, clearDrawable!!.minimumWidth, clearDrawable!!.minimumHeight)
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_5)
        addTextChangedListener(ClearWatcher())
        // Starts hidden; only later edits show it.
        setHideRightClearDrawable(false)
        a.recycle()
    }

    inner class ClearWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Characters at or below a space are trimmed, so text of "  " counts as empty and
            // hides the icon.
            val content = text.toString().trim { it <= ' ' }
            if ("" != content && content.length > 0) { //有内容的时候显示一个x号
                setHideRightClearDrawable(true)
            } else { //无内容的时候映藏x号
                setHideRightClearDrawable(false)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun setHideRightClearDrawable(visible: Boolean) {
        // Keeps the left, top and bottom drawables and swaps only the right slot.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], if (visible) clearDrawable else null, compoundDrawables[3])
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x //获取相对view坐标的x
        val width = width.toFloat()
        // This includes the right drawable and padding. For example, width 300 and total right
        // padding 40 give a hit zone for x between 260 and 300.
        val paddingRight = totalPaddingRight.toFloat()

        //判断触摸点是否在水平范围内
        val isInnerWidth: Boolean = x > width - paddingRight && x < width
        val eventY = event.y
        val height = height
        //触摸点在垂直范围内
        val clearClickable = eventY < height

        if (event.action == MotionEvent.ACTION_UP) {
            if (isInnerWidth && clearClickable) {
                // Clearing fires the watcher, which hides the icon before the listener runs.
                this.setText("")
                if (clearListener != null) {
                    clearListener!!.onClick(this)
                }
            }
        }
        // The event still reaches EditText, so focus and cursor handling go on.
        return super.onTouchEvent(event)
    }


    /**
     * 对外方法：设置删除图片的点击事件
     */
    fun setClearListener(listener: OnClickListener) {
        clearListener = listener
    }


    fun clearViewCache() {
        if(viewCache != null ){
            viewCache!!.clear()
        }
    }

    /**
     * A miss stores findViewById's result even if null, so an absent id is looked up again on each
     * call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}
