/*
 * On click, it logs an analytics event with the settle info's rankId, using an empty string when
 * that id is missing. It then opens the deeplink in a web dialog hosted by the adapter's context.
 * Logging happens before the deeplink check, so it runs even when rankSettleInfo is null.
 */
package app.chat.ui

import android.view.View

import app.analytics4.EventLogger
import app.codec.StringDecoder
import app.live.model2.RankSettleInfo
import app.liveroom.audit.WebDialogHandler
import app.analytics4.EventLogger as EventTracker
import com.jalsazo.lib.ralratia.ServiceLocator

import bridge.js.BridgeConfig

/**
 * Share click action -- tracks analytics and opens the settle page url.
 */
class ShareClickAction(
    private val rankSettleInfo: RankSettleInfo?,
    private val owner: RoomMessageAdapter
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        EventLogger(StringDecoder.decode("me_live_messagega")).also {
            EventTracker.track(
                "ent_actionev",
                it,
                "click",
                "pety",
                rankSettleInfo?.rankId ?: ""
            )
        }.send()

        // Nothing is opened when there is no deeplink.
        val deeplink = rankSettleInfo?.deeplink ?: return
        // The url is plain concatenation: no separator is added between baseUrl and deeplink.
        ServiceLocator.get(WebDialogHandler::class.java).openUrl(
            owner.context,
            BridgeConfig.instance.baseUrl + deeplink
        )
    }
}
