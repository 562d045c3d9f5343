package app.flow3

/**
 * What a launcher does with a call that comes while its earlier run is still going:
 * CancelPrevious cancels that run and starts the new one, IgnoreNew drops the new call, and
 * Suspend queues it behind a lock so that the runs follow one another.
 */
enum class ConcurrencyMode {
    CancelPrevious,
    IgnoreNew,
    Suspend,
}
