/*
 * Supplies the composable body of a SummonDialog and picks one of two screens from dialog.params.
 * Either branch first reports a show event carrying the params uid. It then remembers click
 * handlers keyed on the dialog, so they are rebuilt only when the dialog changes. The back variant
 * renders SummonBellDialog and the other renders SummonDialogScreen.
 */
package jalsazo.camvideo.live.internal.dialog

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.analytics4.EventLogger.Companion.putEventParams
import app.dialog4.SummonGiftFunctionRef
import strings.decode
import app.analytics4.EventLogger

class DialogContentLambda(
    val dialog: SummonDialog,
    val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val params = dialog.params
        // Null params take the else branch, so SummonDialogScreen can receive null params.
        if (params != null && params.isBack) {
            val action = "sh".plus("ow")
            val targetId = dialog.params?.uid.orEmpty()
            val event = EventLogger(decode("teraction_guide_interfacein"))
            putEventParams("ent_actionev", event, action, "rget_idta", targetId)
            event.report()
            val bellParams = dialog.params
            // Handlers are recreated only when the dialog (or context) changes
            val onClose = remember(dialog) { SummonActionHandler(dialog) }
            val onSvga = remember(dialog, context) { SummonSvgaAction(dialog, context) }
            SummonBellDialog(onDismiss = onClose, onSummon = onSvga)
        } else {
            val action = "sh".plus("ow")
            val targetId = dialog.params?.uid.orEmpty()
            val event = EventLogger(decode("chor_recallan"))
            putEventParams("ent_actionev", event, action, "rget_idta", targetId)
            event.report()
            // This close handler reports a close event under the same event name before
            // dismissing.
            val onClose = remember(dialog) { DismissAction(dialog) }
            val onGift = remember(dialog) { SummonGiftFunctionRef(dialog) }
            SummonDialogScreen(dialog.params, onDismiss = onClose, onSendMessage = { onGift() })
        }
    }
}
