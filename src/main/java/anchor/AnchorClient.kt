/*
 * Wraps each remote anchor call in a cold Flow that sends one request only when it is collected,
 * suspends until the engine's callback answers, and then emits exactly one ResponseEnvelope or
 * throws. Three methods build the request inline, and streamWithSession hands the same work to
 * BatchAnchorStatusFlow. Every call shares the constructor's accountId, deviceId and sessionToken.
 * Each call uses the constructor's authInfo unless a per-call one is passed. Inside each flow the
 * steps run in order: optional logging and adapter registration, encoding, creating the call with
 * its result callback, attaching cancellation, then emitting.
 */
package anchor

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator
import text.StringDecoder
import kotlin.coroutines.resumeWithException

/**
 * Sends the anchor requests and emits each decoded response through a flow.
 */
class AnchorClient(
    @JvmField val accountId: String,
    @JvmField val deviceId: String,
    @JvmField val sessionToken: String,
    @JvmField val authInfo: RequestContext,
) : ChannelService {

    /**
     * Each collection of the returned flow issues a fresh request, so collecting it twice sends
     * two requests with the same requestId.
     */
    override fun streamWithTicket(
        req: SpecieSettleInfoReq,
        requestId: Int,
        authInfo: RequestContext?,
        requestTime: Long?,
        ssoHead: RequestOptions?,
        qosTag: String?
    ): kotlinx.coroutines.flow.Flow<ResponseEnvelope<SpecieSettleInfoRsp>> {
        return kotlinx.coroutines.flow.flow {
            // Logging and adapter registration under accountId happen only while
            // FontUtils.initialized is true; the request itself is sent either way.
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("chorAn"), StringDecoder.decode("tSpecieSettleInfo requested: Ge") + req)
                ProtoAdapterRegistry.register(accountId, StringDecoder.decode("chor.GetSpecieSettleInfoAn"), SpecieSettleInfoReq.ADAPTER, SpecieSettleInfoRsp.ADAPTER)
            }

            // The engine is looked up each time the flow is collected, not when the client is
            // constructed.
            val client = ServiceLocator.get(RequestEngine::class.java)
            // Encoding runs before suspending, so an encode failure throws out of the flow without
            // creating any engine call.
            val encodedReq = req.encode()
            // A non-null per-call authInfo is used; null falls back to the client's own authInfo.
            val info = authInfo ?: this@AnchorClient.authInfo

            // Suspends the collector until the callback resumes the continuation with an envelope
            // or an exception. For the path argument, "chor.GetSpecieSettleInfoAn" has 26
            // characters: substring(24, 26) gives "An" and substring(0, 24) gives
            // "chor.GetSpecieSettleInfo", so the engine receives "Anchor.GetSpecieSettleInfo".
            val response = suspendCancellableCoroutine<ResponseEnvelope<SpecieSettleInfoRsp>> { continuation ->
                // The request path is stored split and put back together here
                val call = client.createSimpleRequest(
                    deviceId,
                    sessionToken,
                    info,
                    accountId,
                    "chor.GetSpecieSettleInfoAn".substring(24, 26) + "chor.GetSpecieSettleInfoAn".substring(0, 24),
                    requestId,
                    encodedReq,
                    requestTime,
                    ssoHead,
                    qosTag,
                    { serverResponse ->
                        if (serverResponse.isSuccess()) {
                            // A missing body yields null here rather than an error; a body that
                            // fails to decode resumes the caller with the decode exception
                            // instead.
                            val body = try {
                                serverResponse.body?.let { SpecieSettleInfoRsp.ADAPTER.decode(it) }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                // Leaving the callback here keeps the continuation from being
                                // resumed a second time by the success path below.
                                return@createSimpleRequest
                            }
                            // A null body is replaced by a default-constructed
                            // SpecieSettleInfoRsp, so collectors never receive a null payload.
                            // Headers, server time and seqId are copied from the server response.
                            continuation.resume(ResponseEnvelope(body ?: SpecieSettleInfoRsp(), serverResponse.headers, serverResponse.serverTime, serverResponse.seqId))
                            if (FontUtils.initialized) {
                                AppLog.logInfo("An" + "chor", "Ge" + "tSpecieSettleInfo response: $body")
                            }
                        } else {
                            // Any non-success response is logged and turned into a NetException
                            // carrying the server's codes, message, toast, headers, raw body and
                            // seqId, which the collector sees as a thrown exception.
                            AppLog.logError("An" + "chor", "Ge" + "tSpecieSettleInfo response: $serverResponse")
                            continuation.resumeWithException(NetException(
                                serverResponse.netCode,
                                serverResponse.message,
                                serverResponse.resultCode,
                                serverResponse.toast,
                                serverResponse.headers,
                                serverResponse.body,
                                serverResponse.seqId))
                        }
                    }
                )
                // If the collecting coroutine is cancelled while waiting, the pending engine call
                // is cancelled as well, after a warning is logged.
                continuation.invokeOnCancellation {
                    AppLog.logWarn("An" + "chor", "Ge" + "tSpecieSettleInfo was canceled")
                    call.cancel()
                }
            }
            // Reached only after a successful resume, so the flow emits exactly one value;
            // failures propagate as exceptions before this line.
            emit(response)
        }
    }

    override fun streamWithSession(
        req: BatchGetAnchorStatusReq,
        requestId: Int,
        authInfo: RequestContext?,
        requestTime: Long?,
        ssoHead: RequestOptions?,
        qosTag: String?
    ): kotlinx.coroutines.flow.Flow<ResponseEnvelope<BatchGetAnchorStatusRsp>> {
        // Builds the flow from a BatchAnchorStatusFlow that receives the request, this client and
        // every per-call argument unchanged.
        return kotlinx.coroutines.flow.flow(BatchAnchorStatusFlow(req, this, authInfo, requestId, requestTime, ssoHead, qosTag))
    }

    override fun streamWithToken(
        req: CheckAnchorPictureReq,
        requestId: Int,
        authInfo: RequestContext?,
        requestTime: Long?,
        ssoHead: RequestOptions?,
        qosTag: String?
    ): kotlinx.coroutines.flow.Flow<ResponseEnvelope<PictureData>> {
        // Follows the same sequence as streamWithTicket, but decodes into PictureData.
        return kotlinx.coroutines.flow.flow {
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("chorAn"), StringDecoder.decode("eckAnchorPicture requested: Ch") + req)
                ProtoAdapterRegistry.register(accountId, StringDecoder.decode("chor.CheckAnchorPictureAn"), CheckAnchorPictureReq.ADAPTER, PictureData.ADAPTER)
            }

            val client = ServiceLocator.get(RequestEngine::class.java)
            val encodedReq = req.encode()
            // Null per-call authInfo again falls back to the client's own.
            val info = authInfo ?: this@AnchorClient.authInfo

            // Here "chor.CheckAnchorPictureAn" has 25 characters, so substring(23, 25) plus
            // substring(0, 23) gives the path "Anchor.CheckAnchorPicture".
            val response = suspendCancellableCoroutine<ResponseEnvelope<PictureData>> { continuation ->
                val call = client.createSimpleRequest(
                    deviceId,
                    sessionToken,
                    info,
                    accountId,
                    "chor.CheckAnchorPictureAn".substring(23, 25) + "chor.CheckAnchorPictureAn".substring(0, 23),
                    requestId,
                    encodedReq,
                    requestTime,
                    ssoHead,
                    qosTag,
                    { serverResponse ->
                        if (serverResponse.isSuccess()) {
                            val body = try {
                                serverResponse.body?.let { PictureData.ADAPTER.decode(it) }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                // Returning stops the success path from resuming the continuation
                                // twice after a decode failure.
                                return@createSimpleRequest
                            }
                            // An absent body becomes an empty PictureData rather than null.
                            continuation.resume(ResponseEnvelope(body ?: PictureData(), serverResponse.headers, serverResponse.serverTime, serverResponse.seqId))
                            if (FontUtils.initialized) {
                                AppLog.logInfo("An" + "chor", "Ch" + "eckAnchorPicture response: $body")
                            }
                        } else {
                            AppLog.logError("An" + "chor", "Ch" + "eckAnchorPicture response: $serverResponse")
                            // Failures surface to the collector as a NetException built from the
                            // server response.
                            continuation.resumeWithException(NetException(
                                serverResponse.netCode,
                                serverResponse.message,
                                serverResponse.resultCode,
                                serverResponse.toast,
                                serverResponse.headers,
                                serverResponse.body,
                                serverResponse.seqId))
                        }
                    }
                )
                continuation.invokeOnCancellation {
                    AppLog.logWarn("An" + "chor", "Ch" + "eckAnchorPicture was canceled")
                    // Cancelling the collector cancels the engine call for this picture check.
                    call.cancel()
                }
            }
            emit(response)
        }
    }

    override fun streamWithTarget(
        req: ListAnchorRecallBellReq,
        requestId: Int,
        authInfo: RequestContext?,
        requestTime: Long?,
        ssoHead: RequestOptions?,
        qosTag: String?
    ): kotlinx.coroutines.flow.Flow<ResponseEnvelope<HitList>> {
        // Same sequence again for ListAnchorRecallBellReq, decoding into HitList.
        return kotlinx.coroutines.flow.flow {
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("chorAn"), StringDecoder.decode("stAnchorRecallBell requested: Li") + req)
                ProtoAdapterRegistry.register(accountId, StringDecoder.decode("chor.ListAnchorRecallBellAn"), ListAnchorRecallBellReq.ADAPTER, HitList.ADAPTER)
            }

            val client = ServiceLocator.get(RequestEngine::class.java)
            val encodedReq = req.encode()
            val info = authInfo ?: this@AnchorClient.authInfo

            // Here "chor.ListAnchorRecallBellAn" has 27 characters, so substring(25, 27) plus
            // substring(0, 25) gives the path "Anchor.ListAnchorRecallBell".
            val response = suspendCancellableCoroutine<ResponseEnvelope<HitList>> { continuation ->
                val call = client.createSimpleRequest(
                    deviceId,
                    sessionToken,
                    info,
                    accountId,
                    "chor.ListAnchorRecallBellAn".substring(25, 27) + "chor.ListAnchorRecallBellAn".substring(0, 25),
                    requestId,
                    encodedReq,
                    requestTime,
                    ssoHead,
                    qosTag,
                    { serverResponse ->
                        if (serverResponse.isSuccess()) {
                            val body = try {
                                serverResponse.body?.let { HitList.ADAPTER.decode(it) }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                // Returning prevents a second resume after the decode exception
                                // has been delivered.
                                return@createSimpleRequest
                            }
                            // An absent body becomes an empty HitList, so collectors always get a
                            // non-null list object.
                            continuation.resume(ResponseEnvelope(body ?: HitList(), serverResponse.headers, serverResponse.serverTime, serverResponse.seqId))
                            if (FontUtils.initialized) {
                                AppLog.logInfo("An" + "chor", "Li" + "stAnchorRecallBell response: $body")
                            }
                        } else {
                            AppLog.logError("An" + "chor", "Li" + "stAnchorRecallBell response: $serverResponse")
                            // Non-success responses throw a NetException from the flow instead of
                            // emitting.
                            continuation.resumeWithException(NetException(
                                serverResponse.netCode,
                                serverResponse.message,
                                serverResponse.resultCode,
                                serverResponse.toast,
                                serverResponse.headers,
                                serverResponse.body,
                                serverResponse.seqId))
                        }
                    }
                )
                continuation.invokeOnCancellation {
                    AppLog.logWarn("An" + "chor", "Li" + "stAnchorRecallBell was canceled")
                    // Cancellation of the waiting collector is forwarded to the engine call.
                    call.cancel()
                }
            }
            // The single emission that completes this flow.
            emit(response)
        }
    }
}
