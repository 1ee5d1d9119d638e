/*
 * Sends keyed events to observers as (key, value) pairs through one LiveData. Index assignment
 * such as vm["k"] = v does the same as postEvent.
 */
package app.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class EventViewModel : BaseViewModel() {
    private val pairEvents = MutableLiveData<Pair<String, Any>>()
    val events: LiveData<Pair<String, Any>> = pairEvents

    operator fun set(key: String, value: Any) = postEvent(key, value)

    fun postEvent(key: String, value: Any) {
        // postValue may be called from any thread. Several posts before the main thread runs
        // collapse, and observers then see only the last pair.
        pairEvents.postValue(key to value)
    }
}
