/*
 * Wraps a PrefsStore that is created on first use and forwards every read and write to it. The
 * wrapped store comes from the companion factory, so that factory must be set before any method
 * here is called. When the store is created for a config that is not multi-process and has a
 * SharedPreferences attached, its entries are copied in once. A marker flag is then set, the old
 * preferences are cleared, and the config's reference to them is dropped.
 */
package app.prefs2

import android.util.Log
import app.session2.SessionFactory

class LazyPreferences(@JvmField val config: PreferencesConfig) : PrefsStore {

    companion object {
        @JvmField
        var factory: SessionFactory? = null
    }

    /**
     * Synchronized so that concurrent first callers create the session and run the migration only
     * once.
     */
    val target: PrefsStore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Throws IllegalStateException on first access when factory is still null.
        val f = factory ?: throw IllegalStateException("sh" + "ould call init first")
        val result = f.createSession(config)
        // One-time migration of the legacy SharedPreferences into the store
        if (!config.multiProcess) {
            config.sharedPref?.let { sp ->
                if (!result.getBoolean("_s" + "hared_pref_imported", false)) {
                    // If the map is null, the store is returned before the marker is set and
                    // before sharedPref is dropped, so a later instance sharing this config will
                    // try again.
                    val all = sp.all ?: return@lazy result
                    all.forEach {
                        when (val value = it.value) {
                            is Int -> result.putInt(value, it.key)
                            is String -> result.putString(it.key, value)
                            is Boolean -> result.putBoolean(it.key, value)
                            is Long -> result.putLong(value, it.key)
                            is Float -> result.putFloat(value, it.key)
                            is Double -> result.putDouble(value, it.key)
                            else -> Log.w("Pr" + "eferences", "im" + "port type error")
                        }
                    }
                    // The marker is written only after every entry is copied, so an import cut off
                    // midway runs again on the next creation.
                    result.putBoolean("_s" + "hared_pref_imported", true)
                    sp.edit()?.clear()?.apply()
                }
                // Cleared even when the marker was already set, so later creations skip this
                // block.
                config.sharedPref = null
            }
        }
        result
    }

    override fun getInt(key: String, def: Int) = target.getInt(key, def)

    override fun putInt(value: Int, key: String) = target.putInt(value, key)

    override fun getLong(key: String, def: Long) = target.getLong(key, def)

    override fun putLong(value: Long, k: String) = target.putLong(value, k)

    override fun getString(key: String, def: String) = target.getString(key, def)

    override fun putString(key: String, value: String) = target.putString(key, value)

    override fun getBoolean(key: String, def: Boolean) = target.getBoolean(key, def)

    override fun putBoolean(key: String, value: Boolean) = target.putBoolean(key, value)

    override fun putFloat(value: Float, key: String) = target.putFloat(value, key)

    override fun clear() = target.clear()

    override fun putDouble(value: Double, key: String) = target.putDouble(value, key)

    override fun remove(key: String) = target.remove(key)

    override fun contains(key: String) = target.contains(key)
}
