/*
 * bind has to come first. Until then, and after destroy clears the field, goBack returns false and
 * pause, resume and destroy do nothing.
 */
package app.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Runs one WebView for a screen: pages open inside it, and the screen forwards its lifecycle here.
 */
class WebViewHelper {
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(webView: WebView) {
        this.webView = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
    }

    /**
     * Goes back one page; false when there is no page to go back to.
     */
    fun goBack(): Boolean {
        val view = webView ?: return false
        if (!view.canGoBack()) return false
        view.goBack()
        return true
    }

    fun pause() {
        webView?.onPause()
    }

    fun resume() {
        webView?.onResume()
    }

    fun destroy() {
        webView?.destroy()
        // Dropping the reference makes later calls skip the destroyed view.
        webView = null
    }
}
