package gameevent

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

/**
 * Posted when a web page asks to enter a game (ComInfoJsImp); the web page that receives it opens
 * the game screen for [gameInfo].
 */
class GameEnterEvent(val gameInfo: GameInfo)
