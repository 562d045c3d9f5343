/*
 * Rule-link handler: it logs a click event, then looks up CallNavigator through ServiceLocator on
 * every click. It opens the provider's rule_url as a web page from the given activity.
 */
package app.dialog2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.liveroom.audit.CallNavigator
import app.ralrolix.NotifyBlueDiamondGuideGame
import app.analytics4.EventLogger
import com.jalsazo.lib.ralratia.ServiceLocator

internal class RuleLinkClick(
    private val context: FragmentActivity,
    private val ruleProvider: NotifyBlueDiamondGuideGame
) : (View) -> Unit {

    override fun invoke(view: View) {
        val action = "cl" + "ick"
        EventLogger("di" + "omond_popup_rule").run {
            putParam("ev" + "ent_action", action)
            sendDefault()
        }
        val router = ServiceLocator.get(CallNavigator::class.java)
        val url = ruleProvider.rule_url
        router.openWebPage(context, url)
    }
}
