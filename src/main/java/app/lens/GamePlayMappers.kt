/*
 * Holds one EventListener2 that reads passthrough from a WireMessage and casts it to
 * NotifyPassthroughWeb.
 */
package app.lens

import app.event3.EventListener2
import app.scene.passthrough.NotifyPassthroughWeb
import notify.WireMessage

object GamePlayMappers {
    val recordMapper = EventListener2<NotifyPassthroughWeb, NotifyPassthroughWeb>(
        { (it as WireMessage).passthrough },
        { it as NotifyPassthroughWeb }
    )
}
