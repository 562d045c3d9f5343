package com.jalsazo.lib.game.model

/**
 * How the game view is shown: its background colour (0, transparent, by default) and the size
 * that the native renderer draws at (0 keeps the view's own size).
 */
class GameViewConfig(val backgroundColor: Int, val viewWidth: Int = 0, val viewHeight: Int = 0)
