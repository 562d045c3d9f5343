/*
 * Supplies the config store through ConfigHelper.logAndCreateConfig when invoked, acting as the
 * initializer of the lazy cloudConfig property.
 */
package app.callreport

import com.jalsazo.lib.cloudconfig.core.ConfigManager
import config.ConfigStore
import unnamed.ConfigHelper

/**Loads CloudConfig configuration */
object CloudConfigLoader : () -> ConfigStore {
    override fun invoke(): ConfigStore = ConfigHelper.logAndCreateConfig("pl",
        "ease call init method first", ConfigManager.appInfo, "ap" + "p_ui", "fu" + "n_web_info")
}
