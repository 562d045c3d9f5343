/*
 * Holds the dialog's option items, its chosen media entries and an auditable flag.
 */
package app.audit

data class SuperAdminAuditDialogState(
    val items: List<SuperAdminAuditItemInfo>,
    val mediaItems: List<MediaSelection>,
    val auditable: Boolean
)
