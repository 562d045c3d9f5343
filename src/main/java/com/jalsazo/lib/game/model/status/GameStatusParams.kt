package com.jalsazo.lib.game.model.status

/**
 * A game's status message as the page sends it (read from its JSON by Gson): the game, the time and
 * the status' own data. Every field has a default, so Gson can build it with no arguments.
 */
data class GameStatusParams(
    val gameId: String = "",
    val timestamp: Long = 0L,
    val data: Map<*, *>? = null,
)
