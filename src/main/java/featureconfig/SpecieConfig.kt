package featureconfig

import com.jalsazo.lib.cloudconfig.core.ConfigManager

/**
 * Remote switch for the specie (second currency) marks in the room chat: the room message adapter
 * reads it once when it is built. Off until the cloud config turns it on.
 */
object SpecieConfig {
    @JvmStatic
    fun isEnabled(): Boolean {
        return ConfigManager.getConfig("specie", "room_chat").getBoolean("enable", false)
    }
}
