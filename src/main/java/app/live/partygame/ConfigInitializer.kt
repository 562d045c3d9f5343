package app.live.partygame

import unnamed.ConfigHelper
import app.util.StringDecoder
import com.jalsazo.lib.cloudconfig.core.ConfigManager

/**
 * Running this stores one long value into a config obtained from the config manager under a group
 * and config name.
 */
val ConfigInitializer = {
    val groupName = StringDecoder.decode("seba")
    val configName = StringDecoder.decode("nction_configfu")
    ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, groupName, configName)
        .putLong(StringDecoder.decode("me_rank_guide_not_show_timega"), 1759248000000L)
}
