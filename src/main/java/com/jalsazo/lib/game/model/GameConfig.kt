package com.jalsazo.lib.game.model

/**
 * The launch settings of a game: the key-value map that the game's config command hands back to
 * the game (an empty map when there is none).
 */
class GameConfig(val configMap: Map<String, String>?)
