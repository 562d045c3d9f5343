package config

import com.jalsazo.lib.cloudconfig.core.ConfigManager

/**
 * Remote switch that turns the camera off on the call cover: while it is on, the cover neither asks
 * for the camera permission nor shows the camera toggle. Off until the cloud config turns it on.
 */
object CameraFeature {
    @JvmStatic
    fun isDisabled(): Boolean {
        return ConfigManager.getConfig("call", "camera").getBoolean("disable", false)
    }
}
