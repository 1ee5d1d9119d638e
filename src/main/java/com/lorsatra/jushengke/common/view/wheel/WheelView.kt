package com.lorsatra.jushengke.common.view.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The area dialog's wheel column; the dialog's layout holds three of them.
 */
class WheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
