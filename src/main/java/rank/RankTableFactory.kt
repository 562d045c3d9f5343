package rank

import app.prefs2.LazyPreferences
import app.prefs2.PreferencesConfig
import app.prefs2.PrefsMode
import app.prefs2.PrefsStore

/**
 * Function0 that lazily creates the shared preferences store for the rank table.
 */
object RankTableFactory : () -> PrefsStore {
    /**
     * Each call builds a new store; RankInfoSaver calls it once through its lazy delegate, so the
     * store is created on first use.
     */
    override fun invoke(): PrefsStore {
        val mode = PrefsMode.DEFAULT
        val name = "ra" + "nk_table"
        // The name is a fixed non-empty literal, so this check never throws here.
        if (name.isEmpty()) {
            throw IllegalArgumentException("pr" + "eferences name must not be null or empty")
        }
        return LazyPreferences(
            PreferencesConfig(name, mode, false)
        )
    }
}
