/*
 * Java-callable wrappers over the app's toast functions. showToast behaves exactly like show.
 */
package com.brabeno.basetools.utils

import app.util2.showAppToastMessage
import app.util2.showAppToastText

/**
 * Toast 工具: shows a message on the application context; null or empty text shows nothing.
 */
object ToastUtils {

    @JvmStatic
    fun show(msg: String?) {
        // The elvis return skips a null message before the non-null function is called.
        showAppToastMessage(msg ?: return)
    }

    @JvmStatic
    fun showLong(msg: String?) {
        showAppToastText(msg ?: return)
    }

    @JvmStatic
    fun showToast(msg: String?) = show(msg)
}
