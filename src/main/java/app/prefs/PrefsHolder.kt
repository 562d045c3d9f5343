/*
 * Exposes one LazyPreferences, which PrefsFactory creates on first access through Kotlin's default
 * synchronized lazy.
 */
package app.prefs

import app.prefs2.LazyPreferences

object PrefsHolder {
    val preferences: LazyPreferences by lazy(PrefsFactory)
}
