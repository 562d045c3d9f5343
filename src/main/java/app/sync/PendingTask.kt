/*
 * Pairs a request, its options and its completion callback with a mutable state that starts at
 * INIT.
 */
package app.sync

import app.net6.HttpRequest
import app.net6.RequestOptions
import app.net6.ServerResponse

data class PendingTask(
    val taskId: Long,
    val priority: RequestOptions,
    val request: HttpRequest,
    val onFinished: (ServerResponse) -> Unit
) {
    var state =
        TaskState.INIT
}
