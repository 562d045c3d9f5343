package settings

import app.prefs2.LazyPreferences
import app.prefs2.PreferencesConfig
import app.prefs2.PrefsMode

/**
 * Settings of the social games' resource preload: how long a stored resource config counts as
 * fresh (seconds; 7200 unless set, as the other offline resource requests use), and whether every
 * preload fetches the config anew.
 */
object PreloadSettings {

    val prefs: LazyPreferences by lazy {
        LazyPreferences(PreferencesConfig("" + "_game_preload", PrefsMode.DEFAULT, false))
    }

    /** Seconds a stored resource config stays fresh for a preload. */
    @JvmField
    val delay: Lazy<Long> = lazy { prefs.getLong("" + "valid_duration", 7200L) }

    /** Whether a preload always fetches the resource config anew. */
    @JvmStatic
    fun isImmediate(): Boolean = prefs.getBoolean("" + "immediate", false)
}
