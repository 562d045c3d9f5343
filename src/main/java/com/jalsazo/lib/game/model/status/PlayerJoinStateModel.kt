package com.jalsazo.lib.game.model.status

/**
 * A game's report that a player joined, with the seat and team the game gave them (null when it
 * gave none). Every field has a default, so an instance can be built with no arguments.
 */
data class PlayerJoinStateModel(
    val uid: String = "",
    val gameId: String = "",
    val seatIndex: Int? = null,
    val teamId: Int? = null,
    val timestamp: Long = 0L,
    var extData: Map<*, *>? = null,
)
