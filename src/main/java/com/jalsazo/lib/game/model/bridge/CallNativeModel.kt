package com.jalsazo.lib.game.model.bridge

/**
 * One call from a game into the app: the id of the game that sends it and the call's data map
 * (null when the call has none).
 */
data class CallNativeModel(
    val gameId: String,
    val data: Map<String, Any>?,
)
