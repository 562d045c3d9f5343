package prefs

import app.kv.KvStore
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's key-value store: each read goes through [reader] and each write
 * through [writer], both given the store, so nothing is cached in the property itself.
 */
class PreferenceProperty<T>(
    private val reader: (KvStore) -> T,
    private val writer: (KvStore, T) -> Unit
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = reader(KvStore)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writer(KvStore, value)
    }
}
