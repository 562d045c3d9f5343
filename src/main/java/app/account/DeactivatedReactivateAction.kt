/*
 * Handles the reactivate-labelled click by sending a cooling-off-period analytics event, then
 * calling onClick with the dialog held in dialogRef.
 */
package app.account

import android.app.Dialog
import app.analytics4.EventLogger
import app.strings.StringDecoder
import app.text.StringMatcher
import kotlin.jvm.internal.Ref

class DeactivatedReactivateAction(
    private val onClick: (Dialog) -> Unit,
    private val dialogRef: Ref.ObjectRef<Dialog?>
) : Function0<Unit> {
    override fun invoke() {
        // The label passed as event_action comes from combining two literals and one decoded
        // fragment.
        val action = StringMatcher.combine(
            "portAccountDeactivatedDialogReactivere",
            StringDecoder.decode("leteAccountReporterDe"),
            "activeRe"
        )
        val event = EventLogger("delete_account_cooling_off_period")
        event.put("event_action", action)
        event.send()
        val dialog = dialogRef.element
        // An empty reference skips onClick, but the event has already been sent.
        if (dialog != null) {
            onClick(dialog)
        }
    }
}
