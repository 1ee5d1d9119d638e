package app.dialog2

import android.view.View

/**
 * 空实现
 */
object NoOpLayoutListener : g.c.a.e.a {
    /**
     * Left empty on purpose, so the custom layout gets no extra setup.
     */
    override fun a(v: View?) {

    }
}
