package app.locator

import app.charmap.SingleResourceFactory

/**
 * Looks up registered services for the attribution trackers and sends their one-value report
 * events through the registered report factory.
 */
object ServiceLocator {

    /** The registered implementation of [type]; a missing one is an error. */
    fun <T> getService(type: Class<T>): T = com.jalsazo.lib.ralratia.ServiceLocator.get(type)

    /** Sends the report event [event] with the single param [key] = [value]. */
    fun report(event: String, key: String, value: String?) {
        val params = getService(SingleResourceFactory::class.java).create(event)
        params.withParams(hashMapOf(Pair(key, value)))
        params.send()
    }
}
