/*
 * Ignores its argument and posts a sticky ParamTag(4168, "user") on the EventBus.
 */
package app.dalvolia

import app.bus.EventBus
import live.party.ParamTag

object UserStatFunction : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        EventBus.postSticky(ParamTag(4168, "us" + "er"))
    }
}
