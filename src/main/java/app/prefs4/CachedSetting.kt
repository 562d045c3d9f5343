package app.prefs4

import json.ParamMap
import kotlin.reflect.KProperty

class CachedSetting<T>(
    val prefs: ParamMap,
    val key: String,
    val clazz: Class<out T>,
    val def: () -> T
) {

    var backed: T? = null

    // Falls back to the default when the lookup fails or yields null
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        val temp: T? = backed

        // Only non-null results are cached, so a null default makes every read run the lookup
        // again.
        if (temp != null) return temp

        return (runCatching {
            if (
                clazz == ParamMap::class.java
            ) prefs.getParamMap(
                key
            ) as T else prefs.getObject(key, clazz)
        }.getOrNull() ?: def()).also { backed = it }
    }

    /** Caches the new value and writes it into the map under the same key. */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        backed = value
        prefs.putValue(value, key)
    }
}
