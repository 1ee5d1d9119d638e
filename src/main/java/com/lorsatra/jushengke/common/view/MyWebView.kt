package com.lorsatra.jushengke.common.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's web view for its H5 pages.
 */
class MyWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
