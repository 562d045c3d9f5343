/*
 * Game-finished callback for an H5GameView that only writes an info log entry.
 */
package app.bridge.ipc

import app.core.Logger
import com.jalsazo.lib.game.engine.web.H5GameView

class GameFinishedRef(private val receiver: H5GameView) : Function0<Unit> {
	override fun invoke() {
		Logger.i("H5GameView", "")
	}
}
