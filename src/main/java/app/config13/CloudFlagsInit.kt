/*
 * Reads one boolean flag from a cloud configuration section. It gets a config object from
 * ConfigHelper and passes true as the default value to getBoolean.
 */
package app.config13

import com.jalsazo.lib.cloudconfig.core.ConfigManager
import unnamed.ConfigHelper

class CloudFlagsInit : Function0<Boolean> {
  override fun invoke(): Boolean {
    val configSection = StringDecoder.decode("seba")
    val configName = StringDecoder.decode("m_screen_recordni")
    val configManager = ConfigHelper.logAndCreateConfig(
      "pl",
      "ease call init method first",
      ConfigManager.appInfo,
      configSection,
      configName
    )
    return configManager.getBoolean(
      StringDecoder.decode("cordre"),
      true
    )
  }
}
