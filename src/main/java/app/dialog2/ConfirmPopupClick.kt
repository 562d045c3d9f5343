/*
 * Confirm handler for a popup: it logs a click event, then passes the provider's game info to the
 * optional selector and dismisses the dialog. When there is no game info, it returns early and the
 * dialog stays open.
 */
package app.dialog2

import android.view.View
import app.analytics4.EventLogger
import app.game.GameInfo2
import app.ralrolix.NotifyBlueDiamondGuideGame
import app.base3.LtrDialog

internal class ConfirmPopupClick(
    private val ruleProvider: NotifyBlueDiamondGuideGame,
    private val autoCheckSelector: ((GameInfo2) -> Unit)?,
    private val dialog: LtrDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        val action = "cl" + "ick"
        EventLogger("di" + "omond_popup").run {
            putParam("ev" + "ent_action", action)
            sendDefault()
        }
        val ruleInfo = ruleProvider.game_info ?: return
        autoCheckSelector?.invoke(ruleInfo)
        dialog.dismiss()
    }
}
