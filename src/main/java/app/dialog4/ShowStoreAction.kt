/*
 * Singleton action that dispatches a new plain EventBase on the EventBus each time it is invoked.
 */
package app.dialog4

import app.bus.EventBus
import app.events.EventBase
import kotlin.Unit

object ShowStoreAction : () -> Unit {
    override fun invoke() {
        EventBus.dispatch(EventBase())
    }
}
