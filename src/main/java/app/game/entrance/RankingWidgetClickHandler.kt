/*
 * On a tap, reports a ranking-widget click event, then opens IntimacyNavigator with the deeplink
 * that RankEntranceCoroutine stored in fragment.tabName.
 */
package app.game.entrance

import android.view.View
import app.analytics4.EventLogger
import app.call.IntimacyNavigator

class RankingWidgetClickHandler(private val fragment: GameWallFragment2) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger("ga" + "me_ranking_widget").apply {
            putParam("ev" + "ent_action", "cl" + "ick")
        }.report()
        IntimacyNavigator.open(fragment.requireActivity(), fragment.tabName)
    }
}
