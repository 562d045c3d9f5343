/*
 * Holds one lazily computed Long from cloud config. On the first read of config,
 * CloudConfigInitializer builds a config delegate through ConfigHelper for the shared app info. It
 * then reads a single long setting, with 0 as the fallback when the setting is absent.
 */
package app.game.bridge2

import unnamed.ConfigHelper
import app.util.StringDecoder
import com.jalsazo.lib.cloudconfig.core.ConfigManager

object CloudConfigHolder {
    val config by lazy(CloudConfigInitializer)
}

private object CloudConfigInitializer : Function0<Long> {
    override fun invoke(): Long {
        val cloudKey = StringDecoder.decode("seba")
        val uri = StringDecoder.decode("n_social_gamefu")
        val delegate = ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            cloudKey,
            uri,
        )
        val now = 0L
        val previous = delegate.getLong(StringDecoder.decode("nfig_req_interval_secondsco"), now)
        return previous
    }
}
