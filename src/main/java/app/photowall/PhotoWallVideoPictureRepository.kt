/*
 * Wraps one callback-based RequestEngine call in a Flow. Collecting the flow encodes the
 * PhotoWallVideoPictureReq, sends it, suspends until the engine's callback fires, and then emits a
 * single ResponseEnvelope holding the decoded PhotoWallVideoPictureRsp. A failed response or an
 * undecodable body ends the flow with an exception instead of emitting, and cancelling the
 * collector cancels the pending request.
 */
package app.photowall

import app.filter.AppLog
import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog.logError
import app.filter.AppLog.logInfo
import app.filter.AppLog.logWarn
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.strings.ConstructorParser
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine

/**
 * The constructor values go into every request: the String sessionId and deviceId are passed as
 * they are, and region is used only when the caller supplies none.
 */
class PhotoWallVideoPictureRepository(val appKey: String, val sessionId: String, val deviceId: String, val region: RequestContext) :
    SyncStreamService {
    /**
     * The flow is cold, so nothing is sent until it is collected, and each collection sends a new
     * request. The Long? sessionId parameter shadows the property, which is why the String
     * property is reached through the qualified this.
     */
    override fun fetchSync(message: PhotoWallVideoPictureReq, interval: Int, region: RequestContext?, sessionId: Long?, options: RequestOptions?, serviceName: String): Flow<ResponseEnvelope<PhotoWallVideoPictureRsp>> = flow {
        // The continuation must be resumed exactly once, so every branch of the callback below
        // either resumes it or returns.
        val resp = suspendCancellableCoroutine<ResponseEnvelope<PhotoWallVideoPictureRsp>> { continuation ->
            if (FontUtils.initialized) {
                logInfo(
                    ConstructorParser.decode("otoWallPh"),
                    ConstructorParser.decode("otoWallVideoPicture requested: Ph") + message
                )
                // Adapter registration runs only while FontUtils.initialized is true.
                ProtoAdapterRegistry.register(
                    appKey,
                    ConstructorParser.decode("otoWall.PhotoWallVideoPicturePh"),
                    PhotoWallVideoPictureReq.ADAPTER,
                    PhotoWallVideoPictureRsp.ADAPTER
                )
            }
            // The engine is looked up on every collection, and the trailing lambda is the
            // completion callback; req is kept so cancellation can stop it.
            val req = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                this@PhotoWallVideoPictureRepository.sessionId,
                deviceId,
                region ?: this@PhotoWallVideoPictureRepository.region,
                appKey,
                "otoWall.PhotoWallVideoPicturePh".substring(29, 31).plus("otoWall.PhotoWallVideoPicturePh".substring(0, 29)),
                interval,
                message.encode(),
                sessionId,
                options,
                serviceName,
            ) {
                if (it.isSuccess()) {
                    val decodeResult = try {
                        it.body?.let {
                            PhotoWallVideoPictureRsp.ADAPTER.decode(
                                it
                            )
                        }
                    } catch (e: Exception) {
                        // Returning right after resuming with the decode error keeps the success
                        // resume below from running on the same continuation.
                        continuation.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    // A missing body falls back to an empty PhotoWallVideoPictureRsp, so a success never
                    // carries a null payload.
                    continuation.resume(
                        ResponseEnvelope(
                            decodeResult ?: PhotoWallVideoPictureRsp(),
                            it.headers,
                            it.serverTime,
                            it.seqId
                        )
                    )
                    if (FontUtils.initialized) {
                        logInfo(
                            "Ph".plus("otoWall"),
                            "Ph".plus("otoWallVideoPicture response: ") + decodeResult
                        )
                    }
                } else {
                    logError(
                        "Ph".plus("otoWall"),
                        "Ph".plus("otoWallVideoPicture response: ") + it
                    )
                    // The exception carries the network code, result code, message, toast,
                    // headers, raw body and seqId, so callers can inspect the failure without the
                    // original response.
                    continuation.resumeWithException(
                        NetException(
                            it.netCode,
                            it.message,
                            it.resultCode,
                            it.toast,
                            it.headers,
                            it.body,
                            it.seqId
                        )
                    )
                }
            }

            // If the collector is cancelled before the callback fires, the in-flight request is
            // cancelled as well.
            continuation.invokeOnCancellation {
                logWarn(
                    "Ph".plus("otoWall"),
                    "Ph".plus("otoWallVideoPicture was canceled")
                )
                req.cancel()
            }
        }
        emit(resp)
    }
}
