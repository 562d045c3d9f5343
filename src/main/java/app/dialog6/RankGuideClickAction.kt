/*
 * Handles a tap on the rank guide by logging a click event tagged with the source, opening the
 * guide's deeplink through the located CallNavigator service, and then dismissing the dialog.
 */
package app.dialog6

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics4.EventLogger
import app.base3.LtrDialog
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.StringCodec
import jalsazo.camvideo.live.lib_commons.model.GameRankGuideInfo

class RankGuideClickAction(
    private val source: String,
    activity: FragmentActivity,
    private val guideInfo: GameRankGuideInfo,
    private val dialog: LtrDialog
) : (View) -> Unit {
    private val context: Context = activity

    override fun invoke(p1: View) {
        val pct = "cl" + "ick"
        val logger = EventLogger(StringCodec.decode("me_ranking_popupga"))
        EventLogger.putAction("ent_actionev", logger, pct, "peta", source)
        // The event is sent before navigation, so it is logged even if opening the link throws.
        logger.send()
        ServiceLocator.get(CallNavigator::class.java).openDeepLink(context, guideInfo.deeplink)
        dialog.dismiss()
    }
}
