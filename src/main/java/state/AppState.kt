package state

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process-wide app state read by the pay dialogs: while restricted is set, they open without
 * their entry animation.
 */
class AppState private constructor() {
    val restricted = AtomicBoolean(false)

    companion object {
        private val instance = AppState()

        @JvmStatic
        fun getInstance(): AppState = instance
    }
}
