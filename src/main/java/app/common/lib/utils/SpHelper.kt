package app.common.lib.utils

import android.content.Context
import android.content.SharedPreferences
import com.brabeno.basetools.BaseAppContext

/**
 * 本地存储: key/value settings of the app (token, flags, notification times) in its shared
 * preferences. A missing string reads as "", a missing flag as false.
 */
object SpHelper {
    private const val FILE_NAME = "app_settings"

    private val preferences: SharedPreferences
        get() = BaseAppContext.getContextInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    @JvmStatic
    fun get(key: String): String = getString(key)

    @JvmStatic
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    @JvmStatic
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun put(key: String, value: String?) = putString(key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
