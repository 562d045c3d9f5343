package app.cache3

import app.report2.ReportEvent

/**
 * Passes the event straight to handleDetectIssue with no retry logic of its own.
 */
internal suspend fun OomMonitorTask.retryJob(resource: ReportEvent) {
    handleDetectIssue(resource)
}
