package app.timing

/**
 * The time from [start] to [end] in milliseconds, or null when either is missing or still at the
 * unset marker (a negative time such as -1).
 */
fun durationBetween(start: Long?, end: Long?): Long? =
    if (start == null || end == null || start < 0L || end < 0L) null else end - start

/** A duration as a report sends it: its milliseconds, or "" when it is not known. */
fun formatDuration(duration: Long?): String = duration?.toString() ?: ""
