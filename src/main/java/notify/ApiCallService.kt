/*
 * Exposes private-room server calls as cold Kotlin Flows whose result type is ResponseEnvelope.
 * Twelve of the fifteen methods pass their arguments, plus this service, to a separate flow-body
 * object. streamRoomEntry, streamRoomPriceSetting and streamRoomAgoraReport instead build the
 * request inline. That inline path suspends in suspendCancellableCoroutine, fetches RequestEngine
 * from ServiceLocator and sends the encoded request with this instance's constructor settings. It
 * then resumes from the engine's callback with a decoded envelope or an exception, and cancelling
 * the collecting coroutine cancels the job the engine returned.
 */
package notify

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.wire.publish.NetException
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import strings.StringDecoder
import kotlin.coroutines.resumeWithException

/**
 * Per-service call settings. On the inline path, authToken is passed to the engine and is also the
 * first argument to ProtoAdapterRegistry.register. serverUrl and clientId go straight to
 * createSimpleRequest, and defaultOptions is used whenever a call's args is null.
 */
class ApiCallService constructor(
    val authToken: String,
    val serverUrl: String,
    val clientId: String,
    val defaultOptions: RequestContext
) : PrivateRoomService {

    /**
     * ListQuestionGroupFlow becomes the flow body, so nothing runs until the flow is collected,
     * and each new collection runs the body again. The object gets its arguments in a fixed order:
     * request, this service, args, adHashMapValue, callId, callContext, eventType. In that order
     * args comes before adHashMapValue, the reverse of the method signature.
     */
    override fun streamRoomWinnerQuestionGroups(
        request: ListWinnerQuestionGroupRequest,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<WinerQuestionGroupListResponse>> = flow(
        ListQuestionGroupFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to HeartbeatFlow with the same argument order. How many values the flow emits, and
     * when, is decided by HeartbeatFlow, not here.
     */
    override fun streamRoomCallHeartbeat(
        request: CallHeartbeatRequest,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<CallHeartbeatResponse>> = flow(
        HeartbeatFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to GetRecommendTitleListFlow; the request is only sent once the returned Flow is
     * collected.
     */
    override fun streamRoomRecommendTitles(
        request: RoomThemeRequest,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<GetRecommendTitleListRsp>> = flow(
        GetRecommendTitleListFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to UpdateRoomInfoFlow, passing this service and the call arguments in the same
     * reordered sequence as the other delegating methods.
     */
    override fun streamRoomUpdateInfo(
        request: UpdateRoomInfoRequest,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<UpdateRoomInfoResponse>> = flow(
        UpdateRoomInfoFlow(
            request, this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to ReportRoomFlow; the Flow is cold, so collecting it twice runs that body twice.
     */
    override fun streamRoomReport(
        request: ReportRoomRequest,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<ReportRsp>> = flow(
        ReportRoomFlow(
            request, this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Emits exactly one envelope per collection. The flow body suspends until the engine callback
     * resumes the continuation, emits that value and then completes. If the callback resumes with
     * an exception instead, the exception is thrown into the collector.
     */
    override fun streamRoomEntry(
        request: EntryReq,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<EntryRsp>> = flow {
        // emit runs only after suspendCancellableCoroutine returns, so the collector sees nothing
        // until the engine callback has resumed the continuation.
        emit(
            suspendCancellableCoroutine { continuation ->
                if (FontUtils.initialized) {
                    // Request logging and adapter registration run only while
                    // FontUtils.initialized is true. When it is false the request is still sent,
                    // just without these two side effects.
                    AppLog.logInfo(
                        StringDecoder.decode("ivateRoomPr"),
                        StringDecoder.decode("try requested: En") + request
                    )
                    // Registration happens on every call made while the flag is set, not once per
                    // service instance.
                    ProtoAdapterRegistry.register(
                        authToken,
                        StringDecoder.decode("ivateRoom.EntryPr"),
                        EntryReq.ADAPTER,
                        EntryRsp.ADAPTER
                    )
                }

                // The engine is looked up on each call rather than kept in a field, so whatever
                // instance the locator returns at send time is used.
                val requestEngine = ServiceLocator.get(RequestEngine::class.java)

                // The method name moves the literal's last two characters to the front:
                // substring(15, 17) of the 17-character string is Pr and substring(0, 15) is
                // ivateRoom.Entry, giving PrivateRoom.Entry. A null args falls back to
                // defaultOptions.
                requestEngine.createSimpleRequest(
                    serverUrl,
                    clientId,
                    args ?: defaultOptions,
                    authToken,
                    "ivateRoom.EntryPr".substring(15, 17) + "ivateRoom.EntryPr".substring(0, 15),
                    adHashMapValue,
                    request.encode(),
                    callId,
                    callContext,
                    eventType
                ) { response ->
                    if (response.isSuccess()) {
                        // Decoding is wrapped so that a malformed body reaches the collector as an
                        // exception rather than escaping from the engine callback.
                        val received = try {
                            // A null body skips decoding and yields null, which the fallback below
                            // replaces.
                            response.body?.let { EntryRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            // The continuation is resumed with the decoding exception, failing the
                            // flow for the collector.
                            continuation.resumeWithException(e)
                            // The return is required because the continuation is already resumed.
                            // Falling through would resume it a second time, which a cancellable
                            // continuation rejects with IllegalStateException.
                            return@createSimpleRequest
                        }
                        // The envelope carries the decoded message, or EntryRsp(0) when the body
                        // was absent, plus the response's headers, server time and sequence id.
                        continuation.resume(
                            ResponseEnvelope(
                                received ?: EntryRsp(0),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )

                        // The log prints received, so an absent body shows as null here even
                        // though the collector got the EntryRsp(0) fallback.
                        if (FontUtils.initialized) {
                            AppLog.logInfo(
                                "Pr" + "ivateRoom",
                                "En" + "try response: " + received
                            )
                        }
                    } else {
                        // The error log is not gated by FontUtils.initialized, so failed responses
                        // are logged with the whole response object whatever the flag's value.
                        AppLog.logError(
                            "Pr" + "ivateRoom",
                            "En" + "try response: " + response
                        )
                        // The exception copies the response's net code, message, result code,
                        // toast, headers, raw body and sequence id, so a collector catching
                        // NetException can inspect all of them.
                        continuation.resumeWithException(NetException(
                                response.netCode,
                                response.message,
                                response.resultCode,
                                response.toast,
                                response.headers,
                                response.body,
                                response.seqId
                            ))
                    }
                }.also { job ->
                    continuation.invokeOnCancellation { _ ->
                        AppLog.logWarn(
                            "Pr" + "ivateRoom",
                            "En" + "try was canceled"
                        )
                        // The handler is attached to the job returned by createSimpleRequest.
                        // Cancelling the waiting coroutine logs a warning and calls cancel on that
                        // job.
                        job.cancel()
                    }
                }
            }
        )
    }

    /**
     * Same single-emission inline pattern as streamRoomEntry, with GetPriceSettingReq and
     * GetPriceSettingResponse as the message pair.
     */
    override fun streamRoomPriceSetting(
        request: GetPriceSettingReq,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<GetPriceSettingResponse>> = flow {
        // The value is emitted only once the callback has resumed; a failure thrown from the
        // suspension ends the flow with that exception.
        emit(
            suspendCancellableCoroutine { continuation ->
                if (FontUtils.initialized) {
                    AppLog.logInfo(
                        StringDecoder.decode("ivateRoomPr"),
                        StringDecoder.decode("tPriceSetting requested: Ge") + request
                    )
                    // Registration and the request log again depend on FontUtils.initialized,
                    // while the remote call below is sent regardless.
                    ProtoAdapterRegistry.register(
                        authToken,
                        StringDecoder.decode("ivateRoom.GetPriceSettingPr"),
                        GetPriceSettingReq.ADAPTER,
                        GetPriceSettingResponse.ADAPTER
                    )
                }

                val requestEngine = ServiceLocator.get(RequestEngine::class.java)

                // The literal is 27 characters, so substring(25, 27) is Pr and substring(0, 25) is
                // ivateRoom.GetPriceSetting, giving PrivateRoom.GetPriceSetting as the method
                // name.
                requestEngine.createSimpleRequest(
                    serverUrl,
                    clientId,
                    args ?: defaultOptions,
                    authToken,
                    "ivateRoom.GetPriceSettingPr".substring(25, 27) + "ivateRoom.GetPriceSettingPr".substring(0, 25),
                    adHashMapValue,
                    request.encode(),
                    callId,
                    callContext,
                    eventType
                ) { response ->
                    if (response.isSuccess()) {
                        // A decode failure resumes with the exception and returns, so the
                        // continuation is resumed only once.
                        val received = try {
                            response.body?.let {
                                GetPriceSettingResponse.ADAPTER.decode(
                                    it
                                )
                            }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // A missing body is replaced by GetPriceSettingResponse(0) before
                        // wrapping, so the collector never receives a null payload.
                        continuation.resume(
                            ResponseEnvelope(
                                received ?: GetPriceSettingResponse(0),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )

                        // As in entry, this log shows received, which is null when the body was
                        // absent.
                        if (FontUtils.initialized) {
                            AppLog.logInfo(
                                "Pr" + "ivateRoom",
                                "Ge" + "tPriceSetting response: " + received
                            )
                        }
                    } else {
                        // Logged at error level whatever FontUtils.initialized holds, before the
                        // continuation fails with NetException.
                        AppLog.logError(
                            "Pr" + "ivateRoom",
                            "Ge" + "tPriceSetting response: " + response
                        )
                        continuation.resumeWithException(NetException(
                                response.netCode,
                                response.message,
                                response.resultCode,
                                response.toast,
                                response.headers,
                                response.body,
                                response.seqId
                            ))
                    }
                }.also { job ->
                    continuation.invokeOnCancellation { _ ->
                        AppLog.logWarn(
                            "Pr" + "ivateRoom",
                            "Ge" + "tPriceSetting was canceled"
                        )
                        // Cancels the engine job when the collector's coroutine is cancelled while
                        // waiting for the response.
                        job.cancel()
                    }
                }
            }
        )
    }

    /**
     * This method follows the same single-emission pattern as entry. Its request type is
     * AgoraReportReq and its response type is AgoraReportRsp.
     */
    override fun streamRoomAgoraReport(
        request: AgoraReportReq,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<AgoraReportRsp>> = flow {
        // Suspends until the engine callback resumes, then emits that single envelope and
        // completes.
        emit(
            suspendCancellableCoroutine { continuation ->
                if (FontUtils.initialized) {
                    AppLog.logInfo(
                        StringDecoder.decode("ivateRoomPr"),
                        StringDecoder.decode("oraReport requested: Ag") + request
                    )
                    // Gated by FontUtils.initialized like the other inline calls, so when the flag
                    // is false neither the log above nor this registration happens.
                    ProtoAdapterRegistry.register(
                        authToken,
                        StringDecoder.decode("ivateRoom.AgoraReportPr"),
                        AgoraReportReq.ADAPTER,
                        AgoraReportRsp.ADAPTER
                    )
                }

                val requestEngine = ServiceLocator.get(RequestEngine::class.java)

                // The 23-character literal splits at 21: Pr from the end followed by
                // ivateRoom.AgoraReport gives PrivateRoom.AgoraReport.
                requestEngine.createSimpleRequest(
                    serverUrl,
                    clientId,
                    args ?: defaultOptions,
                    authToken,
                    "ivateRoom.AgoraReportPr".substring(21, 23) + "ivateRoom.AgoraReportPr".substring(0, 21),
                    adHashMapValue,
                    request.encode(),
                    callId,
                    callContext,
                    eventType
                ) { response ->
                    if (response.isSuccess()) {
                        val received = try {
                            response.body?.let {
                                AgoraReportRsp.ADAPTER.decode(
                                    it
                                )
                            }
                        } catch (e: Exception) {
                            // Resumes with the decoding exception; the return below keeps the
                            // success resume from running as well.
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // Resume happens before the success log. An absent body falls back to
                        // an empty AgoraReportRsp.
                        continuation.resume(
                            ResponseEnvelope(
                                received ?: AgoraReportRsp(),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )

                        // Logs received rather than the fallback, so an absent body is logged as
                        // null.
                        if (FontUtils.initialized) {
                            AppLog.logInfo(
                                "Pr" + "ivateRoom",
                                "Ag" + "oraReport response: " + received
                            )
                        }
                    } else {
                        // The failure path logs at error level regardless of
                        // FontUtils.initialized.
                        AppLog.logError(
                            "Pr" + "ivateRoom",
                            "Ag" + "oraReport response: " + response
                        )
                        // The collector receives a NetException carrying the response's codes,
                        // message, toast, headers, body and sequence id.
                        continuation.resumeWithException(NetException(
                                response.netCode,
                                response.message,
                                response.resultCode,
                                response.toast,
                                response.headers,
                                response.body,
                                response.seqId
                            ))
                    }
                }.also { job ->
                    continuation.invokeOnCancellation { _ ->
                        AppLog.logWarn(
                            "Pr" + "ivateRoom",
                            "Ag" + "oraReport was canceled"
                        )
                        // Cancelling the waiting coroutine logs a warning and cancels the engine
                        // job.
                        job.cancel()
                    }
                }
            }
        )
    }

    /**
     * Delegates to ListRoomFlow; nothing is requested until collection, and each collection runs
     * the body anew.
     */
    override fun streamRoomList(
        request: PrivateRoomListRequest,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<PrivateRoomList>> = flow(
        ListRoomFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to InitiateRoomFlow with the same argument order as the other delegating methods.
     */
    override fun streamRoomInitiateCall(
        request: InitiateCallRequest,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<CallInitiateResponse>> = flow(
        InitiateRoomFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to HandleFunGameResultFlow; emission and error handling are decided by that
     * object.
     */
    override fun streamRoomFunGameResult(
        request: HandleFunGameResultReq,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<HandleFunGameResultRsp>> = flow(
        HandleFunGameResultFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to AcceptFunGameFlow, passing this service so the body has the instance that
     * received the call.
     */
    override fun streamRoomAcceptFunGame(
        request: AcceptFunGameReq,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<AcceptFunGameRsp>> = flow(
        AcceptFunGameFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to InitiateFunGameFlow; the Flow is cold, so every collection starts a fresh run
     * of the body.
     */
    override fun streamRoomInitiateFunGame(
        request: InitiateFunGameReq,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<InitiateFunGameRsp>> = flow(
        InitiateFunGameFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to GetAuxiliaryTopicsFlow with args still nullable; no defaultOptions fallback is
     * applied at this level.
     */
    override fun streamRoomAuxiliaryTopics(
        request: GetAuxiliaryTopicsReq,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<GetAuxiliaryTopicsRsp>> = flow(
        GetAuxiliaryTopicsFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )

    /**
     * Delegates to GetRoomInfoFlow, in the same way as every other flow-object method in this
     * class.
     */
    override fun streamRoomInfo(
        request: GetRoomInfoRequest,
        adHashMapValue: Int,
        args: RequestContext?,
        callId: Long?,
        callContext: RequestOptions?,
        eventType: String
    ): Flow<ResponseEnvelope<GetRoomInfoResponse>> = flow(
        GetRoomInfoFlow(
            request,
            this, args, adHashMapValue, callId, callContext, eventType
        )
    )
}
