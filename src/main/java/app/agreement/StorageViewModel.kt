/*
 * Untyped key-value store that lives as long as its ViewModel. put writes a value, and get casts
 * it to the caller's type.
 */
package app.agreement

import androidx.collection.ArrayMap

class StorageViewModel : BaseViewModel() {
    private val store = ArrayMap<String, Any?>()
    val snapshot: Map<String, Any?> = store

    inline fun <reified T> get(key: String): T {
        // A missing key yields null, and casting that null to a non-null T throws.
        return snapshot[key] as T
    }

    fun put(key: String, value: Any?) {
        store.put(key, value)
    }
}
