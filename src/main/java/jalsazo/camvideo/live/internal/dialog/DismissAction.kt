/*
 * Close callback for a SummonDialog: reports a close event tagged with the params uid, then
 * dismisses the dialog.
 */
package jalsazo.camvideo.live.internal.dialog

import app.analytics4.EventLogger.Companion.putEventParams
import strings.decode
import app.analytics4.EventLogger

// Reports the close action, then dismisses the dialog
class DismissAction(val dialog: SummonDialog) : () -> Unit {
    override fun invoke() {
        val action = "cl".plus("ose")
        val targetId = dialog.params?.uid.orEmpty()
        val event = EventLogger(decode("chor_recallan"))
        putEventParams("ent_actionev", event, action, "rget_idta", targetId)
        event.report()
        // Unlike dismiss, this does not throw once the host's state has been saved.
        dialog.dismissAllowingStateLoss()
    }
}
