/*
 * Pairs a request parameter with the callback that receives its responses.
 */
package app.websocket

import app.websocket.WsChannel.ResponseCallback
import jalsazo.camvideo.live.lib_commons.websocket.data.RequestParam

/**
 * @see 订阅
 */
data class Subscription(
    val param: RequestParam,
    var listener: ResponseCallback?
) {
    /**
     * Builds its text by splicing substrings of fixed literals around param and listener.
     */
    override fun toString(): String =
        "questData(param=Re".substring(16, 18) + "questData(param=Re".substring(0, 16) + param +
            "listener=, ".substring(9, 11) + "listener=, ".substring(0, 9) + listener + ")"
}
