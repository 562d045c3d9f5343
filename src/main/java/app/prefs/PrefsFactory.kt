/*
 * Builds a LazyPreferences from a config with the default mode and a fixed name. PrefsHolder uses
 * it as its lazy initializer, so it runs at most once there.
 */
package app.prefs

import app.prefs2.LazyPreferences
import app.prefs2.PrefsMode
import app.prefs2.PreferencesConfig

object PrefsFactory : () -> LazyPreferences {

    override fun invoke(): LazyPreferences {
        val mode = PrefsMode.DEFAULT

        val name = "s" + "pUtil"
        require(name.isNotEmpty()) { "p" + "references name must not be null or empty" }

        val config = PreferencesConfig(name, mode, false)

        return LazyPreferences(config)
    }
}
