/*
 * Custom-layout callback for the picker that does nothing, so the layout gets no extra wiring.
 */
package app.dialog2

import android.view.View
import com.bigkoo.pickerview.listener.CustomListener

object EmptyClickListener: CustomListener {
    override fun customLayout(v: View?) {
    }
}
