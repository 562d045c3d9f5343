/*
 * One audit option; subItems hold options of the same type, forming a tree.
 */
package app.audit

data class SuperAdminAuditItemInfo(
    val selected: Boolean,
    val reason: String,
    val text: String,
    val subItems: List<SuperAdminAuditItemInfo>
)
