package livebase

import app.base3.BaseActivity
import app.liveroom.ui.TelneRixFragment
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

/**
 * Base of the live-room screens. It tells which game, if any, is being played in the room: the
 * game that the room's game fragment has loaded.
 */
abstract class LiveBaseActivity : BaseActivity() {

    /**
     * The game loaded in this room's game fragment, or null when no game fragment is attached or
     * its game has been cleared.
     */
    val gameState: GameInfo?
        get() = supportFragmentManager.fragments
            .filterIsInstance<TelneRixFragment>()
            .firstNotNullOfOrNull { it.gameInfo }
}
