/*
 * This is a Java entry point that only forwards to Navigator.navigateToLogin. Because of
 * @JvmStatic, Java calls IntentUtils.start(...) without going through INSTANCE.
 */
package app.navigator

import android.app.Activity
import app.params.LoginParams

/**
 * Starts screens from Java code that has no Navigator instance at hand.
 */
object IntentUtils {

    /**
     * Opens the login screen that the params ask for.
     */
    @JvmStatic
    fun start(activity: Activity, params: LoginParams) {
        Navigator.navigateToLogin(activity, params)
    }
}
