/*
 * Shares process-wide JSON state: a string-keyed cache of parsed JSON maps, a lock object and a
 * lazily created Gson.
 */
package app.call

import com.google.gson.Gson
import com.google.gson.JsonElement

object JsonCache {
    @JvmField
    val lock = Any()
    @JvmField
    val jsonCache = HashMap<String, Map<String, JsonElement>>()
    val gson by lazy {
        Gson()
    }
}
