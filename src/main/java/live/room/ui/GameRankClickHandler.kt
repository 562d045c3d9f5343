package live.room.ui

import bridge.js.BridgeConfig
import com.jalsazo.lib.ralratia.ServiceLocator
import app.live.model2.RankSettleInfo
import app.liveroom.audit.WebDialogHandler

class GameRankClickHandler(
    private val cs: FloatAnimController
) : (RankSettleInfo) -> Unit {

    override fun invoke(info: RankSettleInfo) {
        // The deeplink is appended directly to the anchor string, with no separator added.
        // Nothing is opened when there is no deeplink.
        val deeplink = info.deeplink ?: return
        val url = BridgeConfig.instance.baseUrl + deeplink
        ServiceLocator.get(WebDialogHandler::class.java).openUrl(
            cs.context,
            url
        )
    }

}
