package app.download2

/**
 * Progress of one download thread of a task.
 */
data class TaskThread(
    val taskKey: String? = "",
    val position: Long = 0L,
    val length: Long = -1L,
    var readyLength: Long = 0L,
    var time: Long = System.currentTimeMillis(),
    var retryCount: Int = 0,
    val extUrl: String? = "",
    val extFilename: String? = "",
)
