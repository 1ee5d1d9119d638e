/*
 * Gives the picker's custom-layout hook a listener that leaves the view unchanged.
 */
package app.dialog2

import android.view.View

/**
 * 空实现
 */
object NoOpLayoutListener : com.bigkoo.pickerview.listener.CustomListener {
    override fun customLayout(v: View?) {

    }
}
