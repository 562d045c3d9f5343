package net.renvanix

import app.net6.PayloadFormat
import app.net6.RequestContext
import app.net6.ServerResponse
import kotlinx.coroutines.Job

/**
 * The short form of [RequestEngine.createSimpleRequest] for callers that give only the server,
 * the route, the service and method, the reason, the payload and the callback: no deadline, no
 * request options and no trace id (the engine's defaults apply).
 */
object RequestEngines {

    @JvmStatic
    fun <T> createSimpleRequestWithDefaults(
        engine: RequestEngine,
        serverUrl: String?,
        domain: RequestContext,
        urlTag: String?,
        servant: String,
        rpcReason: Int,
        payload: ByteArray?,
        payloadFormat: PayloadFormat,
        callback: (ServerResponse) -> Unit
    ): Job = engine.createSimpleRequest(
        serverUrl,
        null,
        domain,
        urlTag,
        servant,
        rpcReason,
        payload,
        payloadFormat,
        null,
        null,
        null,
        callback
    )
}
