package app.analytics4

/**
 * Counts kept for the whole process: how many times each activity class (by its full class name)
 * has been opened. BaseActivity raises the count when a screen first gets focus and reports it.
 */
object CounterUtils {
    @JvmField
    val openCounts: MutableMap<String, Int> = HashMap()
}
