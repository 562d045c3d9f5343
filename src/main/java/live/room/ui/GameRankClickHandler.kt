package live.room.ui

import app.bridge.BridgeJs
import app.core.ServiceLocator
import app.live.model2.RankSettleInfo
import app.liveroom.audit.WebDialogHandler

class GameRankClickHandler(
    private val cs: FloatAnimController
) : (RankSettleInfo) -> Unit {

    override fun invoke(info: RankSettleInfo) {
        // The deeplink is appended directly to the anchor string, with no separator added.
        val url = BridgeJs.instance.anchor + info.deeplink
        ServiceLocator.get<WebDialogHandler>().openUrl(
            cs.context,
            url
        )
    }

}
