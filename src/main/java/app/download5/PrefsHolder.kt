/*
 * Base class that gives subclasses a preference store named download, opened on first use, and a
 * helper that writes a number under a key.
 */
package app.download5

import app.prefs2.LazyPreferences
import app.prefs2.PrefsMode
import app.prefs2.PreferencesConfig
import app.prefs2.PrefsStore

abstract class PrefsHolder {
    @JvmField
    val prefs: Lazy<PrefsStore> = lazy {
        val name = "download"
        if (name.isEmpty()) {
            throw IllegalArgumentException("preferences name must not be null or empty")
        }
        LazyPreferences(PreferencesConfig(name, PrefsMode.DEFAULT, false))
    }

    fun putValue(number: Number, key: String) {
        val any: Any = number
        // A Number can only match the Int, Long, Float and Double branches; other types such as
        // Short write nothing.
        when (any) {
            is Int -> getStore().putInt(any, key)
            is String -> getStore().putString(key, any)
            is Long -> getStore().putLong(any, key)
            is Boolean -> getStore().putBoolean(key, any)
            is Float -> getStore().putFloat(any, key)
            is Double -> getStore().putDouble(any, key)
        }
    }

    fun getStore(): PrefsStore = prefs.value
}
