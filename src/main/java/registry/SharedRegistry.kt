package registry

import app.telemetry.TelemetryClient

/**
 * Process-wide holder of a lazily created [TelemetryClient].
 */
class SharedRegistry {
    companion object {
        // Created once, on first access, under a lock
        @JvmField
        val instance: Lazy<SharedRegistry> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SharedRegistry()
        }
    }

    @JvmField
    val registryLazy = lazy {
        TelemetryClient()
    }
}
