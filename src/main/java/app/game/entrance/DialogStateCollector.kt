/*
 * Collects blue-diamond guide events and shows a popup dialog for each one while the fragment is
 * visible. A pick in the dialog is routed to BlueDiamondGuideHandler.
 */
package app.game.entrance

import app.dialog2.PopupDialogs
import app.event4.BlueDiamondGuideState
import app.ralrolix.NotifyBlueDiamondGuideGame
import kotlinx.coroutines.flow.FlowCollector

class DialogStateCollector(
    private val fragment: GameWallFragment2
) : FlowCollector<NotifyBlueDiamondGuideGame> {

    override suspend fun emit(value: NotifyBlueDiamondGuideGame) {
        // Events that arrive while the fragment is hidden are dropped and leave latestEvent
        // untouched.
        if (!fragment.visible) return

        BlueDiamondGuideState.latestEvent = null
        // Dismissing the old dialog before reassigning keeps at most one guide dialog on screen.
        fragment.guideDialog?.dismiss()
        fragment.guideDialog = PopupDialogs.createDialog(
            fragment.requireActivity(),
            value,
            BlueDiamondGuideHandler(fragment)
        )
        fragment.guideDialog?.show()
    }
}
