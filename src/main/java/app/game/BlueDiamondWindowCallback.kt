/*
 * Turns a callback-style ServerResponse into the result of a suspended coroutine that is waiting
 * for a GameRoomInfo envelope. On success the body is decoded into GameRoomInfo, or a default
 * GameRoomInfo if there is no body. The continuation then resumes with that message plus the
 * response headers, server time and sequence id. A decode failure or an unsuccessful response
 * resumes it with an exception instead.
 */
package app.game

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class BlueDiamondWindowCallback(val continuation: CancellableContinuation<ResponseEnvelope<GameRoomInfo>>) :
    Function1<ServerResponse, Unit> {
    override fun invoke(body: ServerResponse) {
        if (body.isSuccess()) {
            // If decoding throws, the continuation resumes with that exception and the method
            // returns at once, so it is never resumed a second time.
            val rsp = try {
                body.body?.let {
                    GameRoomInfo.ADAPTER.decode(
                        it
                    )
                } ?: GameRoomInfo()
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                return
            }
            continuation.resume(
                ResponseEnvelope(
                    rsp,
                    body.headers,
                    body.serverTime,
                    body.seqId
                )
            )
            // This log runs only after the coroutine has resumed, and only when
            // FontUtils.initialized is set.
            if (FontUtils.initialized) {
                AppLog.logInfo("Game", "Po" + "pBlueDiamondWindow response: $rsp")
            }
        } else {
            AppLog.logError("Game", "Po" + "pBlueDiamondWindow response: $body")
            continuation.resumeWithException(NetException(
                    body.netCode,
                    body.message,
                    body.resultCode,
                    body.toast,
                    body.headers,
                    body.body,
                    body.seqId
                ))
        }
    }
}
