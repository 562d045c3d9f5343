/*
 * Predicate that matches a pending audit entry to a notice when their audit ids are equal.
 */
package audit.notify

import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditInfo
import notify.AuditLiveNotify

class AuditIdMatcher(private val auditNotify: AuditLiveNotify) : (AdminLiveAuditInfo) -> Boolean {
    override fun invoke(info: AdminLiveAuditInfo): Boolean {
        return info.auditId == auditNotify.audit_id
    }

}
