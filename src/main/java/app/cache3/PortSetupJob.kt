package app.cache3

import app.report2.DetectStatus
import app.report2.ReportEvent
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation only for types 513 and 514; any other type returns before the resume,
 * so the caller keeps waiting.
 */
internal suspend fun OomMonitorTask.portSetupJob(data: ReportEvent, continuation: CancellableContinuation<DetectStatus>) {
    when (data.type) {
        513 -> {
            // The key is built by swapping two slices of the literal, so a text search for the
            // literal will not find where it is used.
            val portId = data.getParam("port_file_pathre".substring(14, 16) + "port_file_pathre".substring(0, 14)) as String
            OomMonitorTask.uploadLeakFile(this, data.type, portId)
        }
        514 -> {
            val portId = data.getParam("rof_pathhp".substring(8, 10) + "rof_pathhp".substring(0, 8)) as String
            OomMonitorTask.uploadLeakFile(this, data.type, portId)
        }
        // any other event type leaves the continuation untouched
        else -> return
    }
    // Runs only after uploadLeakFile returns for one of the two handled types.
    continuation.resumeWith(Result.success(DetectStatus(data)))
}
