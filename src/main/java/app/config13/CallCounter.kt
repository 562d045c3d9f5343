package app.config13

/**
 * How many call screens this process has opened. A call screen counts itself when it reads its
 * intent; the call page sends the count with its launch report.
 */
object CallCounter {
    @JvmField
    var count: Int = 0
}
