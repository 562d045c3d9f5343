package app.attachment

import app.msg.GameWinShareGiftCmd

/**
 * 炫耀
 */
data class GameWinShareGiftEvent(val cmd: GameWinShareGiftCmd)
