/*
 * Implements ApiService by wrapping each request in a PendingTask and putting it on a priority
 * queue drained by a TaskSender. The caller stays suspended until the task's callback delivers a
 * ServerResponse. Cancelling the caller removes the task from the queue.
 */
package app.push.task

import app.api.ApiService
import app.net6.CommonParams
import app.net6.HttpRequest
import app.net6.PayloadFormat
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.RpcControl
import app.net6.ServerResponse
import app.push.notify.PushMessageHandler
import app.sync.IdSequence
import app.sync.PendingTask
import app.sync.TaskSender
import java.util.concurrent.PriorityBlockingQueue
import kotlinx.coroutines.suspendCancellableCoroutine
import rpc.bridge.RpcRegistry
import rpc.bridge.RpcSender

internal class PushTaskQueue : ApiService {
    private val queue: PriorityBlockingQueue<PendingTask>
    private val sender: TaskSender

    override suspend fun request(
        taskId: Long, requestId: Long, service: String, method: String,
        context: RequestContext, path: String, options: RequestOptions,
        params: CommonParams, body: ByteArray, format: PayloadFormat, control: RpcControl,
    ): ServerResponse = suspendCancellableCoroutine { cont ->
            val httpRequest =
                HttpRequest(service, method, context, path, params, control, body, format, requestId)
            // The callback resumes only while the continuation is active, so a response arriving
            // after cancellation is ignored.
            val task = PendingTask(taskId, options, httpRequest) { requestRet ->
                if (cont.isActive) {
                    cont.resume(requestRet, TaskCancelHandler)
                }
            }
                queue.put(task)
            cont.invokeOnCancellation {
                // If the task has already left the queue, remove simply returns false.
                queue.remove(task)
            }
        }

    override fun setItems(newItems: ArrayList<Any?>) {
        RpcRegistry.serviceLazy.setListener(RpcSender())
        // The sender's pending list is replaced wholesale, not merged.
        sender.pendingTasks.clear()
        sender.pendingTasks.addAll(newItems)
        sender.senderThread.start()
    }

    override fun reset() {
        RpcRegistry.eventListener = PushMessageHandler
    }

    override fun getVersion(): Long {
        // Pre-increment returns the new value: with lastId at 4 the call returns 5 and leaves 5
        // stored.
        return ++IdSequence.lastId
    }

    init {
        // Ordered by ascending priority, so the task with the smallest priority value is taken
        // first; 5 is only the initial capacity.
        queue = PriorityBlockingQueue<PendingTask>(5) { first, second -> first.priority.compareTo(second.priority) }
        sender = TaskSender(queue)
    }
}
