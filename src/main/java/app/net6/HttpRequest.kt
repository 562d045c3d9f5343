package app.net6

/**
 * One RPC as it goes through the interceptor chain: the persistent and the plain (inconstant)
 * address, the channel it takes, the token, the public parameters, the control part, the body and
 * its payload format, and how long it may take.
 */
data class HttpRequest(
    val persistentUrl: String?,
    val inconstantUrl: String?,
    val routeInfo: RequestContext,
    val token: String?,
    val publicParams: CommonParams,
    val requestControl: RpcControl,
    val body: ByteArray?,
    val format: PayloadFormat,
    val timeoutMs: Long,
)
