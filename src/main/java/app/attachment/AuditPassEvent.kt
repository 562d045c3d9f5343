/*
 * Pairs a uid with an auditType in one immutable event value.
 */
package app.attachment

data class AuditPassEvent(val uid: String, val auditType: String)
