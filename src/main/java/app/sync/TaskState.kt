package app.sync

/**
 * The state of a queued request (PendingTask.state); a task starts in INIT.
 */
enum class TaskState {
    INIT
}
