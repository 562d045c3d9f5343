package recycle

/**
 * Image recycling state set up by MemoryOptHelper: whether it is on, the trim level it starts at
 * (the config's image recycle type), whether it follows page changes, and the one task that does
 * the recycling.
 */
object ImageRecycleManager {
    const val logTag = "ImageRecycleManager"

    @JvmField
    var recycleTrimLevel = 0

    @JvmField
    var isEnabled = false

    @JvmField
    var isPageTracking = false

    @JvmField
    var pendingTask: RecycleTask? = null
}
