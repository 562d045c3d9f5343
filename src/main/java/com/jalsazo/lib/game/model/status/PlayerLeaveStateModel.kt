/*
 * Leave-event record: player uid, game id, timestamp and optional extra map.
 */
package com.jalsazo.lib.game.model.status

data class PlayerLeaveStateModel(
    val uid: String = "",
    val gameId: String = "",
    val timestamp: Long = 0L,
    var extData: Map<*, *>? = null,
)
