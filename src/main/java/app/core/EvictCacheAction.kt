/*
 * Under the map's own lock, drops key from GamePreloader.pendingListeners if present; with a null
 * key, invoke returns null untouched.
 */
package app.core

import app.game.bridge.ProgressCallback
import preload.GamePreloader

internal class EvictCacheAction(private val key: ProgressCallback?) : () -> Any? {

    override fun invoke() = if (key != null) {
        synchronized(GamePreloader.pendingListeners) {
            if (GamePreloader.pendingListeners.containsKey(key)) GamePreloader.pendingListeners.remove(key)
        }
    } else {
        null
    }
}
