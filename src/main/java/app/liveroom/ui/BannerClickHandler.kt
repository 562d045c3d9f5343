/*
 * Click handler that shifts the owner fragment's tip view by the stored horizontal offset, opens
 * the invite dialog on the owner's activity, and reports an invitation event.
 */
package app.liveroom.ui

import app.dialog6.RoomInviteDialog
import app.event6.EventReporter

class BannerClickHandler(
    val owner: app.liveroom.ui.RoomChatFragment,
    val translationX: Float
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val host = owner
        host.tipView?.setTranslationX(this.translationX)
        RoomInviteDialog.Launcher.show(host.requireActivity(), "ba".plus("nner"))
        EventReporter.sendIntimacyInvitationEvent("en".plus("trance_click"), null, null, null, 14)
    }
}
