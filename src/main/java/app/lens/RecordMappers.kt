/*
 * Holds one EventListener2 that reads auditLiveNotify from a WireMessage and passes it on
 * unchanged.
 */
package app.lens

import app.event3.EventListener2
import notify.AuditLiveNotify
import notify.WireMessage

object RecordMappers {
    val recordMapperAlt = EventListener2<AuditLiveNotify, AuditLiveNotify>(
        { (it as WireMessage).auditLiveNotify },
        { it }
    )
}
