package app.lens

import app.event3.EventListener2
import notify.AuditLiveNotify

object RecordMappers {
    /**
     * Passes the audit frame on unchanged; only the selection step does any work.
     */
    val recordMapperAlt = EventListener2<AuditLiveNotify, AuditLiveNotify>(
        take = { it.auditLiveNotify },
        map = { it }
    )
}
