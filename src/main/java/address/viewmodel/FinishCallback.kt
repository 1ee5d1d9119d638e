/*
 * Consumer that ignores the result value, sets RESULT_OK on the activity and finishes it.
 */
package address.viewmodel

import android.app.Activity
import androidx.core.util.Consumer

class FinishCallback(private val activity: Activity) : Consumer<Any> {
    override fun accept(o: Any) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
