/*
 * When its permanent-delete dialog button is clicked, logs an analytics event and then hands the
 * stored dialog to onClick.
 */
package app.account

import android.app.Dialog
import app.analytics4.EventLogger
import app.strings.StringDecoder
import app.text.StringMatcher
import kotlin.jvm.internal.Ref

class PermanentDeleteCancelAction(
    private val onClick: (Dialog) -> Unit,
    private val dialogRef: Ref.ObjectRef<Dialog?>
) : Function0<Unit> {
    override fun invoke() {
        // The event_action value is assembled from three fragments, one of them decoded, via
        // StringMatcher.combine.
        val action = StringMatcher.combine(
            "portPermanentlyDeleteDialogConsiderAgainClickre",
            StringDecoder.decode("leteAccountReporterDe"),
            "nsider_againco"
        )
        val event = EventLogger("delete_account_permanently_delete")
        event.put("event_action", action)
        event.send()
        val dialog = dialogRef.element
        // onClick runs only when the dialog has already been stored; the event is sent either way.
        if (dialog != null) {
            onClick(dialog)
        }
    }
}
