package com.jalsazo.lib.game.model.bridge

/**
 * A game's answer to a bridge call, read from the game's reply map ("code", "msg", "gameId",
 * "timestamp", "data"): code -1 is a failure or timeout; msg says what happened.
 */
data class CallBackEntity(
    val code: Int,
    val msg: String?,
    val gameId: String?,
    val timestamp: Long,
    val data: Map<*, *>?,
)
