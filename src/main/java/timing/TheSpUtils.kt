package timing

/**
 * Times the call screens keep for the process: when a call screen last set up its views (and so
 * last checked the call permissions), in epoch milliseconds; 0 before any.
 */
object TheSpUtils {
    @JvmStatic
    var lastCheckTime: Long = 0L
}
