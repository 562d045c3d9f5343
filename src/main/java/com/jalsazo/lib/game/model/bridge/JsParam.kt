package com.jalsazo.lib.game.model.bridge

/**
 * One call into the game page: the command name and its parameter map, sent as the "command" and
 * "param" entries of the page's game handler (H5GameView.sendCommand, JsBridge.sendNativeCommand).
 * A null or empty command is not sent.
 */
data class JsParam(
    val command: String?,
    val param: Map<String, *>?,
)
