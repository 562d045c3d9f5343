package cache

import app.prefs2.LazyPreferences
import app.prefs2.PreferencesConfig
import app.prefs2.PrefsMode

/**
 * Named preference stores. permissionStore keeps the permission prompts' state (GuideDialogQueue
 * stores when the camera permission prompt was last shown, for its 24-hour throttle).
 */
object Stores {

    @JvmStatic
    val permissionStore: LazyPreferences by lazy {
        LazyPreferences(PreferencesConfig("permission", PrefsMode.DEFAULT, false))
    }
}
