/*
 * Adapts a view model to a plain function by forwarding every intent to handleAction.
 */
package app.audit

class AuditActionRef(
    private val receiver: AdminLiveAuditViewModel
) : Function1<SuperAdminAuditIntent, Unit> {
    override fun invoke(action: SuperAdminAuditIntent) {
        receiver.handleAction(action)
    }
}
