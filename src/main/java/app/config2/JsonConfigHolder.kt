/*
 * Exposes a synchronized Lazy that runs JsonConfigFactory once, on the first read of its value.
 */
package app.config2

object JsonConfigHolder {
    val jsonConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED,JsonConfigFactory)
}
