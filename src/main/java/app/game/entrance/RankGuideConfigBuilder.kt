package app.game.entrance

import unnamed.ConfigHelper
import app.config13.StringDecoder
import com.jalsazo.lib.cloudconfig.core.ConfigManager

/**
 * 排行榜引导配置
 */
object RankGuideConfigBuilder : () -> Any? {
    /**
     * Builds the rank-guide config and marks it as not to be shown until the given
     * epoch-millisecond timestamp.
     */
    override fun invoke(): Any? {
        return ConfigHelper.logAndCreateConfig(
            appName = "pl",
            initPrompt = "ease call init method first",
            configProvider = ConfigManager.appInfo,
            pageName = StringDecoder.decode("seba"),
            sceneName = StringDecoder.decode("nction_configfu")
        ).setNotShowUntil(
            StringDecoder.decode("me_rank_guide_not_show_timega"),
            1759248000000
        )
    }
}
