package feature

import com.jalsazo.lib.cloudconfig.core.ConfigManager

/**
 * Remote switch for the call end page's call-back action (calling the peer again). Off until the
 * cloud config turns it on.
 */
object CallFeature {
    @JvmStatic
    fun isCallBackEnabled(): Boolean {
        return ConfigManager.getConfig("call", "call_back").getBoolean("enable", false)
    }
}
