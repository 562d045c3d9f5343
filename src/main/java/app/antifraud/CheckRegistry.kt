package app.antifraud

import java.util.concurrent.ConcurrentHashMap

/**
 * The anti-fraud checks that AntiFraudConfigInitializer sets up, by key. A check is kept only when
 * the cloud config turns it on; a later registration under the same key replaces the earlier one.
 */
object CheckRegistry {
    private val checks = ConcurrentHashMap<String, () -> Boolean>()

    fun register(key: String, enabled: Boolean, check: () -> Boolean) {
        if (enabled) {
            checks[key] = check
        } else {
            checks.remove(key)
        }
    }
}
