/*
 * Hands an RPC result back to a suspended persistent-connection request. QuestInterceptor
 * registers it under a request id in RpcRegistry.pendingCalls, and onResult removes that entry and
 * resumes the waiting coroutine with the response.
 */
package app.quest

import kotlinx.coroutines.CancellableContinuation
import app.filter.AppLog
import app.net6.ServerResponse
import rpc.bridge.ResultCallback
import rpc.bridge.RpcRegistry

class PersistentCallback(
    val requestId: Long,
    val continuation: CancellableContinuation<ServerResponse>,
    val interceptor: QuestInterceptor,
) : ResultCallback {
    override fun onResult(response: ServerResponse) {
        RpcRegistry.pendingCalls.remove(requestId)
        // An inactive continuation, meaning one already cancelled or resumed, is skipped. The
        // resume lambda only logs, and runs if cancellation wins after resume is called.
        if (continuation.isActive) {
            continuation.resume(response, { cause ->
                AppLog.errorWithCause(
                    interceptor.logTag,
                    "requestByPersistentConnection resume !",
                    cause,
                )
            })
        }
    }
}
