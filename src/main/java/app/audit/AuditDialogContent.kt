/*
 * Stores AuditDialog's arguments so Compose can call it again as a (Composer, Int) function. The
 * incoming Int is ignored. The stored changed flags get bit 1 set and pass through
 * updateChangedFlags, which this suppression lets the code reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.audit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class AuditDialogContent(
    val modifier: Modifier,
    val onDismiss: () -> Unit,
    val onAction: (SuperAdminAuditIntent) -> Unit,
    val state: MediaSelection,
    val changed: Int,
    val changedMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AuditDialog(
            modifier,
            onDismiss,
            onAction,
            state,
            composer,
            updateChangedFlags(changed or 1),
            changedMask
        )
    }
}
