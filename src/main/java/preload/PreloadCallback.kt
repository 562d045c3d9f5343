package preload

import app.game.bridge.ProgressCallback

/**
 * The done hook of a game preload's tracker: the preload ended (loaded or failed), so its tracker
 * is taken out of [GamePreloader.pendingListeners] and can no longer be cancelled.
 */
class PreloadCallback(private val key: ProgressCallback?) : Function0<Unit> {
    override fun invoke() {
        if (key != null) {
            synchronized(GamePreloader.pendingListeners) {
                GamePreloader.pendingListeners.remove(key)
            }
        }
    }
}
