package app.audit

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * One media slot of the audit dialog in the form its recomposition block (AuditDialogContent)
 * calls: the slot (MediaSlot of ItemListScreen) inside a box that carries the modifier. An empty
 * slot asks for a new medium through onDismiss, a picked one is deleted through onAction.
 * Bit 0 of defaultMask marks the modifier as left to its default.
 */
fun AuditDialog(
    modifier: Modifier,
    onDismiss: () -> Unit,
    onAction: (SuperAdminAuditIntent) -> Unit,
    state: MediaSelection,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    val slotModifier = if (defaultMask and 1 != 0) Modifier else modifier
    // The slot is source-level compose code; the compose plugin compiles this lambda to a
    // (Composer, Int) function, which gets the caller's composer and flags.
    val slot: @Composable () -> Unit = {
        Box(modifier = slotModifier) {
            MediaSlot(media = state, onAddMedia = onDismiss, onEvent = onAction)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (slot as (Composer, Int) -> Unit).invoke(composer, changed)
}
