package app.live.partygame

import unnamed.ConfigHelper
import app.util.StringDecoder
import com.jalsazo.lib.cloudconfig.core.ConfigManager

/**
 * Running this reads one long value from a config obtained from the config manager under a group
 * and config name, with a fixed time as the default when the key is absent.
 */
val ConfigInitializer = {
    val groupName = StringDecoder.decode("seba")
    val configName = StringDecoder.decode("nction_configfu")
    ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, groupName, configName)
        .getLong(StringDecoder.decode("me_rank_guide_not_show_timega"), 1759248000000L)
}
