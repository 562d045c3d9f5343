package app.analytics2

/**
 * Whether the app is in the background (LifecycleTracker sets it); ReportManager then saves
 * batches to the database instead of keeping them in memory.
 */
object ReportState {
    @JvmField
    @Volatile
    var inBackground = false
}
