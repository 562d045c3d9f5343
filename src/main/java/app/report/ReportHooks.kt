package app.report

/**
 * An optional hook that a report sender tells just before it sends (RtcHelper's enter-room
 * report). Nothing is told until a listener is set.
 */
object ReportHooks {
    @JvmStatic
    var listener: Listener? = null

    fun interface Listener {
        fun onReport()
    }
}
