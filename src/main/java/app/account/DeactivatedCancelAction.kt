/*
 * When its dialog button is clicked, logs a cooling-off-period analytics event, then passes the
 * shared dialog to onClick.
 */
package app.account

import android.app.Dialog
import app.analytics4.EventLogger
import app.strings.StringDecoder
import app.text.StringMatcher
import kotlin.jvm.internal.Ref

class DeactivatedCancelAction(
    private val onClick: (Dialog) -> Unit,
    private val dialogRef: Ref.ObjectRef<Dialog?>
) : Function0<Unit> {
    override fun invoke() {
        // The event_action label is built from three fragments through StringMatcher.combine and
        // StringDecoder.decode.
        val action = StringMatcher.combine(
            "portAccountDeactivatedDialogCancelre",
            StringDecoder.decode("leteAccountReporterDe"),
            "ncelCa"
        )
        val event = EventLogger("delete_account_cooling_off_period")
        event.put("event_action", action)
        event.send()
        val dialog = dialogRef.element
        // If no dialog was stored yet, the event is still sent but onClick is skipped.
        if (dialog != null) {
            onClick(dialog)
        }
    }
}
