/*
 * Relays blue-diamond guide game notifications into a shared flow and keeps the exchange-URL flag
 * from the latest grant notification. Both subscriptions are set up on rootScope in the init
 * block, which runs the first time the object is accessed.
 */
package app.event4

import app.config13.logDebug
import app.flow3.CoroutineScopes
import app.ralrolix.NotifyBlueDiamondGuideGame
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object BlueDiamondGuideState {

    private const val TAG = "BlueDiamondGuideGameEventTransformer"

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event emitted while nothing collects is lost.
     */
    val eventFlow = MutableSharedFlow<NotifyBlueDiamondGuideGame>()

    var latestEvent:NotifyBlueDiamondGuideGame? = null
    var exchangeUrl: Boolean = false

    init {
        BlueDiamondGuideGameEventTransformer.collectEvents(CoroutineScopes.rootScope){ event, _ ->
            logDebug(TAG) { "receive event $event" }
            // Emit is a suspending call, so each event is emitted from its own coroutine on
            // rootScope.
            CoroutineScopes.rootScope.launch() {
                eventFlow.emit(event)
            }
        }

        NotifyGrantBlueDiamondGuideTransformer.collectEvents(CoroutineScopes.rootScope, {event,_->
            logDebug(TAG) { "receive grantBlueDiamond show_blue_gems_exchange_url=${event.show_blue_gems_exchange_url}" }
            if (latestEvent != null) {

            }
            // Each grant notification overwrites the flag, so the last one received wins.
            exchangeUrl = event.show_blue_gems_exchange_url
        })
    }
}
