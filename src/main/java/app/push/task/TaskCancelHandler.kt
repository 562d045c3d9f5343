/*
 * Logs the cause when a request's resume is cancelled.
 */
package app.push.task

import app.filter.AppLog

object TaskCancelHandler : (Throwable) -> Unit {
	override fun invoke(cause: Throwable) {
		AppLog.logErrorWithCause("TaskManager", "task cancel!", cause)
	}
}
