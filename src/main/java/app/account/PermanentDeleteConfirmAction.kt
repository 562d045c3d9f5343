/*
 * Records a permanent-delete confirmation click as an analytics event, then calls onClick with the
 * dialog from dialogRef.
 */
package app.account

import android.app.Dialog
import app.analytics4.EventLogger
import app.strings.StringDecoder
import app.text.StringMatcher
import kotlin.jvm.internal.Ref

class PermanentDeleteConfirmAction(
    private val onClick: (Dialog) -> Unit,
    private val dialogRef: Ref.ObjectRef<Dialog?>
) : Function0<Unit> {
    override fun invoke() {
        // The action label is combined from two literals and one decoded fragment before it is
        // logged.
        val action = StringMatcher.combine(
            "portPermanentlyDeleteDialogDeleteClickre",
            StringDecoder.decode("leteAccountReporterDe"),
            "rmanently_deactivatepe"
        )
        val event = EventLogger("delete_account_permanently_delete")
        event.put("event_action", action)
        event.send()
        val dialog = dialogRef.element
        // With no stored dialog, logging still happens but onClick is not called.
        if (dialog != null) {
            onClick(dialog)
        }
    }
}
