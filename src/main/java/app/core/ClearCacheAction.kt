/*
 * Takes the lock on GamePreloader.pendingListeners itself and removes key when present; a null key
 * touches nothing.
 */
package app.core

import app.game.bridge.ProgressCallback
import preload.GamePreloader

internal class ClearCacheAction(private val key: ProgressCallback?) : () -> Any? {

    override fun invoke() = if (key != null) {
        synchronized(GamePreloader.pendingListeners) {
            if (GamePreloader.pendingListeners.containsKey(key)) GamePreloader.pendingListeners.remove(key)
        }
    } else {
        null
    }
}
