/*
 * Returns false from both touch hooks, so the list never claims a touch stream and the events stay
 * with the parent view.
 */
package com.lorsatra.jushengke.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that shows its rows but takes no touches, so a tap goes to the row that holds it.
 */
class NoTouchRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = false

    /**
     * The list cannot be scrolled by dragging either.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean = false
}
