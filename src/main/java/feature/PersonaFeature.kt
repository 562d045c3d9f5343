package feature

import com.jalsazo.lib.cloudconfig.core.ConfigManager

/**
 * Remote switch for the persona header of the coin pay dialog (the target user's avatar and a
 * chat tip in place of the default header). Off until the cloud config turns it on.
 */
object PersonaFeature {
    val enabled: Boolean
        get() = ConfigManager.getConfig("pay", "persona").getBoolean("enable", false)
}
