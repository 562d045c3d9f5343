package app.event4

/**
 * Bus event of the screen recorder (MediaProjectionService): whether recording is running.
 * EarnTaskPanel shows or hides the earn-task layout with it.
 */
data class RecordStatusEvent(val isStartRecord: Boolean)
