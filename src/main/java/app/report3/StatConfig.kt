package app.report3

/**
 * Settings of the statistics reports (AppContext.config): where the batches go, how often they are
 * sent and saved, and the debug log. Each default is the value that the readers fall back to when no
 * config is set.
 */
class StatConfig {
    /** The app id that the statistics client sends. */
    @JvmField var value: String? = null
    @JvmField var baseUrl: String? = null
    @JvmField var uploadPath: String? = null
    @JvmField var isUploadEnabled = false
    @JvmField var isHeartbeatEnabled = false
    @JvmField var heartbeatSeconds = 30
    @JvmField var isStopLogEnabled = false
    @JvmField var debugEnabled = false
    /** Keys left out of the debug log of each added report. */
    @JvmField var ignoredKeys: Set<String>? = null
    /** A batch is sent when it holds this many logs, or when it is older than uploadIntervalMs. */
    @JvmField var maxLogCount = 10
    @JvmField var uploadIntervalMs = 30_000L
    @JvmField var flushDelay = 30_000L
    @JvmField var retryDelay = 30_000L
    @JvmField var queryLimit = 5
    @JvmField var threadPoolSize = 5
}
