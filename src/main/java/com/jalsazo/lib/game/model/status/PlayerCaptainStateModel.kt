package com.jalsazo.lib.game.model.status

/**
 * A game's report that a player became the captain. Every field has a default, so an instance can
 * be built with no arguments.
 */
data class PlayerCaptainStateModel(
    val uid: String = "",
    val gameId: String = "",
    val timestamp: Long = 0L,
    var extData: Map<*, *>? = null,
)
