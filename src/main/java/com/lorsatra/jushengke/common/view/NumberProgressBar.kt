/*
 * Measures its height from the text size and draws three parts each frame from the current
 * progress: a thin reached bar, then the percentage text, then the unreached bar after the text.
 */
package com.lorsatra.jushengke.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal progress bar with the percentage written beside the reached part.
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * resources.displayMetrics.scaledDensity }

    /**
     * Values outside 0..100 are clamped, so 130 becomes 100 and -5 becomes 0, and every set
     * redraws.
     */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (paint.textSize * 1.5f).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val text = "$progress%"
        val textWidth = paint.measureText(text)
        // The text width is left out of the bar, so the text never runs past the right padding.
        // With width 300, no padding and text 30 px wide, barWidth is 270 and 50% reaches 135 px.
        val barWidth = width - paddingLeft - paddingRight - textWidth
        val reached = barWidth * progress / 100f
        val centerY = height / 2f
        paint.color = Color.parseColor("#FF8903")
        canvas.drawRect(paddingLeft.toFloat(), centerY - 3, paddingLeft + reached, centerY + 3, paint)
        canvas.drawText(text, paddingLeft + reached, centerY - (paint.descent() + paint.ascent()) / 2, paint)
        paint.color = Color.parseColor("#DDDDDD")
        canvas.drawRect(paddingLeft + reached + textWidth, centerY - 3, width - paddingRight.toFloat(), centerY + 3, paint)
    }
}
