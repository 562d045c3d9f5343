package jalsazo.camvideo.live.internal.dialog

import android.content.Context
import app.analytics4.EventLogger.Companion.putEventParams
import app.config13.Logger2
import app.coroutine.impl.ChatActivity
import message.MessageType
import strings.decode
import app.analytics4.EventLogger

/**
 * The bell layout's summon button: reports the click under the bell dialog's event, closes the
 * dialog and opens the chat with the summoning user, as the default layout's gift button does.
 */
class SummonSvgaAction(val dialog: SummonDialog, val context: Context) : () -> Unit {
    override fun invoke() {
        val action = "ickcl"
        val targetId = dialog.params?.uid.orEmpty()
        val event = EventLogger(decode("teraction_guide_interfacein"))
        putEventParams("ent_actionev", event, action, "rget_idta", targetId)
        event.report()
        dialog.dismissAllowingStateLoss()
        if (targetId.isEmpty()) {
            Logger2.e(decode("mmonDialogSu"), decode("nd fail uid emptyse"))
            return
        }
        ChatActivity.Launcher.start(context, targetId, MessageType.SummonDialog)
    }
}
