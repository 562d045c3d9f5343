package app.cache3

import app.report2.ReportEvent

/**
 * Passes the event straight to handleEvent, the same as retryJob.
 */
internal suspend fun OomMonitorTask.reconnectJob(resource: ReportEvent) {
    handleEvent(resource)
}
