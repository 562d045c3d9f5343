package app.statistics

import java.util.Collections

/**
 * Lines about the statistics pipeline itself (saved, sent, failed batches). AnalyticsWorkerHandler
 * takes them every 30 seconds while the heartbeat is enabled and sends them as one quality report.
 */
object LogBuffer {
    @JvmField
    val logs: MutableList<String> = Collections.synchronizedList(ArrayList<String>())

    @JvmStatic
    fun add(line: String) {
        logs.add(line)
    }
}
