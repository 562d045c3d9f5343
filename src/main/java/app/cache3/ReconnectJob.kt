package app.cache3

import app.report2.ReportEvent

/**
 * Passes the event straight to handleDetectIssue, the same as retryJob.
 */
internal suspend fun OomMonitorTask.reconnectJob(resource: ReportEvent) {
    handleDetectIssue(resource)
}
