/*
 * Adapts the untyped reply of a web bridge call into a CallBackEntity for a Kotlin callback. The
 * reply is cast to a string-keyed map and logged. Its first entry is narrowed from Long with
 * toInt, so 200L becomes 200, and other missing entries fall back to a decoded default string, the
 * view's userId, 0L or null.
 */
package com.jalsazo.lib.game.engine.web

import app.core.Logger
import app.thumbnail.StringDecoder
import com.jalsazo.lib.game.model.bridge.CallBackEntity

class BridgeResponseCallback(
    private val callback: ((CallBackEntity) -> Unit)?,
    private val gameView: H5GameView
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val resMap = it as Map<String, Any?>?
        Logger.service.d(
            "H5GameView",
            "95f875d01e4" + resMap
        )
        callback?.invoke(
            CallBackEntity(
                (resMap?.get("co" + "de") as Long).toInt(),
                (resMap?.get(StringDecoder.decode("gms")) as? String) ?: StringDecoder.decode(""),
                (resMap?.get(StringDecoder.decode("meIdga")) as? String) ?: gameView.userId,
                (resMap?.get(StringDecoder.decode("mestampti")) as? Long) ?: 0L,
                (resMap?.get(StringDecoder.decode("tada")) as? Map<String, Any?>)
            )
        )
    }
}
