/*
 * Wraps FloatAnimController.onFloatClick as a (String, RoomEventInfo?) -> Unit function value
 * bound to one host controller.
 */
package live.room.ui

import app.live.model2.RoomEventInfo

/** Forwards its arguments to FloatAnimController.onFloatClick. */
class ForwardingCallback(
    val host: FloatAnimController
) : (String, RoomEventInfo<*>?) -> Unit {

    override fun invoke(key: String, eventInfo: RoomEventInfo<*>?) {
        FloatAnimController.onFloatClick(host, key, eventInfo)
    }
}
