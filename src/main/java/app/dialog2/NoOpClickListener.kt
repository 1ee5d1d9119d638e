/*
 * A pickerview CustomListener that leaves the custom picker layout unwired.
 */
package app.dialog2

import android.view.View
import com.bigkoo.pickerview.listener.CustomListener

object NoOpClickListener : CustomListener {
    override fun customLayout(v: View?) = Unit
}
