package app.download2

/**
 * Cache record for a downloaded span of a task's file.
 */
data class CacheSpan2(
    val taskKey: String? = "",

    /** Target file path. */
    val filePath: String? = "",

    val positionInFile: Long = 0L,

    val positionInTask: Long = 0L,

    val spanLength: Long = 0L,

    val time: Long = 0L
)
