/*
 * Runs the action of a summon dialog. It sends an event with the target uid and closes the dialog.
 * If the dialog still has a context and a non-empty uid, it then either asks an open chat screen
 * to show its gift panel or starts ChatActivity for that uid.
 */
package app.dialog4

import app.analytics4.EventLogger
import app.config13.ActivityStack
import app.config13.Logger2
import app.bus.EventBus
import app.analytics4.EventLogger as EventTracker
import message.MessageType
import app.strings.StringDecoder
import jalsazo.camvideo.live.internal.dialog.SummonDialog
import app.coroutine.impl.ChatActivity

class SummonGiftFunctionRef(
    private val receiver: SummonDialog
) : () -> Unit {

    override operator fun invoke() {
        val dialog = receiver
        val action = StringDecoder.decode("ickcl")
        val targetId = dialog.params?.uid ?: StringDecoder.decode("")
        val logger = EventLogger(StringDecoder.decode("chor_recallan"))
        EventTracker.putParams("ent_actionev", logger, action, "rget_idta", targetId)
        logger.sendDefault()
        dialog.dismissAllowingStateLoss()
        // The context is read after dismissal; when it is null the action ends here, after the
        // event has already been sent.
        val ctx = dialog.context ?: return
        val uid = dialog.params?.uid
        if (uid.isNullOrEmpty()) {
            Logger2.e(StringDecoder.decode("mmonDialogSu"), StringDecoder.decode("nd fail uid emptyse"))
            return
        }
        val topActivity = ActivityStack.topActivity
        // When ChatActivity is already on top, a bus event is posted instead of launching a second
        // chat screen.
        if (topActivity is ChatActivity) {
            EventBus.post(GiftPanelEvent(StringDecoder.decode("pe_open_gift_panelty")))
        } else {
            ChatActivity.Launcher.start(
                ctx,
                uid,
                MessageType.SummonDialog
            )
        }
        dialog.dismissAllowingStateLoss()
    }
}
