/*
 * Sends a DeleteMedia intent with the selection's itemId; state must be SelectedMedia when
 * invoked, or the cast fails.
 */
package app.audit

class DeleteMediaClickAction(
    val onAction: (SuperAdminAuditIntent) -> Unit,
    val state: MediaSelection
) : Function0<Unit> {
    override fun invoke() {
        onAction(
            SuperAdminAuditIntent.DeleteMedia(
                itemId = (state as MediaSelection.SelectedMedia).itemId
            )
        )
    }
}
