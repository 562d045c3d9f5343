package app.game.entrance

import unnamed.ConfigHelper
import app.config13.StringDecoder
import com.jalsazo.lib.cloudconfig.core.ConfigManager

/**
 * 排行榜引导配置
 */
object RankGuideConfigBuilder : () -> Long {
    /**
     * Reads the rank-guide's not-show-until time (epoch milliseconds) from the config, with the
     * given timestamp when none is set.
     */
    override fun invoke(): Long {
        return ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("nction_configfu")
        ).getLong(
            StringDecoder.decode("me_rank_guide_not_show_timega"),
            1759248000000
        )
    }
}
