/*
 * Returns true only when the cloud config holds a list under a decoded key and that list contains
 * the current user's uid. A missing list becomes null through the safe call, and null compared
 * with true gives false.
 */
package app.config13

import app.user3.UserManager
import unnamed.ConfigHelper
import com.jalsazo.lib.cloudconfig.core.ConfigManager

class ScreenshotFunctionCheck : Function0<Boolean> {
    override fun invoke(): Boolean {
        val configSection = StringDecoder.decode("seba")
        val configName = StringDecoder.decode("reenshot_functionsc")
        val cloudConfig = ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            configSection,
            configName
        )
        return (cloudConfig.getObject(
            List::class.java,
            StringDecoder.decode("ite_listwh"),
            null
        ) as List<*>?)?.contains(UserManager.getUid()) == true
    }
}
