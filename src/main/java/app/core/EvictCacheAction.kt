package app.core

import app.game.bridge.ProgressCallback

internal class EvictCacheAction(private val key: ProgressCallback?) : () -> Any? {

    /**
     * Returns the removed value, or null if the key was absent or null.
     */
    override fun invoke() = if (key != null) {
        // Locks the shared map so this removal is atomic with other synchronized access.
        synchronized(AuditScene.callbacks) {
            if (AuditScene.callbacks.containsKey(key)) AuditScene.callbacks.remove(key)
        }
    } else {
        null
    }
}
