package app.lens

import app.event3.EventListener2
import app.scene.passthrough.NotifyPassthroughWeb

object GamePlayMappers {
    /**
     * Passes the passthrough frame on unchanged; only the selection step does any work.
     */
    val recordMapper = EventListener2<NotifyPassthroughWeb, NotifyPassthroughWeb>(
        take = { it.passthrough },
        map = { it }
    )
}
