package app.core

import app.game.bridge.ProgressCallback

internal class ClearCacheAction(private val key: ProgressCallback?) : () -> Any? {

    /**
     * Returns the removed value, or null if the key was absent or null.
     */
    override fun invoke() = if (key != null) {
        // Check and remove happen under the map's lock so they act as one step.
        synchronized(AuditScene.callbacks) {
            if (AuditScene.callbacks.containsKey(key)) AuditScene.callbacks.remove(key)
        }
    } else {
        null
    }
}
