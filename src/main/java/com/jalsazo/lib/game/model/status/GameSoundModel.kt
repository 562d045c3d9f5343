package com.jalsazo.lib.game.model.status

/**
 * A sound that the game asks to play: its name or url, the cached file (null when the sound is
 * not cached), how many times to play it, and the game's extra data.
 */
data class GameSoundModel(
    val soundUrl: String = "",
    val filePath: String? = null,
    val times: Int = 1,
    var extData: Map<*, *>? = null,
)
