/*
 * Callback that resumes a suspended continuation with the TaskInfo it receives, so the waiting
 * coroutine gets that value as its result.
 */
package offline.download

import com.jalsazo.lib.downloader.publish.TaskInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TaskInfoCallback(private val continuation: Continuation<TaskInfo>) : (TaskInfo) -> Unit {
    override fun invoke(info: TaskInfo) {
        continuation.resume(info)
    }
}
