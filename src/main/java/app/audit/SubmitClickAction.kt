/*
 * Forwards one Submit intent to onAction each time it is invoked.
 */
package app.audit

class SubmitClickAction(
    val onAction: (SuperAdminAuditIntent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAction(SuperAdminAuditIntent.Submit)
    }
}
