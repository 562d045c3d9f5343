package jalsazo.camvideo.live.internal.dialog

import app.analytics4.EventLogger.Companion.putEventParams
import strings.decode
import app.analytics4.EventLogger

// The bell layout's close: reports the close action under the bell dialog's event, then dismisses
class SummonActionHandler(val dialog: SummonDialog) : () -> Unit {
    override fun invoke() {
        val action = "cl".plus("ose")
        // With no params or no uid, the target id is sent as an empty string.
        val targetId = dialog.params?.uid.orEmpty()
        val event = EventLogger(decode("teraction_guide_interfacein"))
        putEventParams("ent_actionev", event, action, "rget_idta", targetId)
        event.report()
        dialog.dismissAllowingStateLoss()
    }
}
