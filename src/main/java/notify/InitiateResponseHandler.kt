/*
 * Turns a ServerResponse for the Initiate call into a resumption of the held continuation. A
 * successful response decodes into a CallInitiateResponse wrapped in a ResponseEnvelope. A failed
 * response becomes a NetException.
 */
package notify

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Initiate 请求的响应处理
 */
class InitiateResponseHandler(
    private val cont: CancellableContinuation<ResponseEnvelope<CallInitiateResponse>>
) : (ServerResponse) -> Unit {
    override fun invoke(s: ServerResponse) {
        if (s.isSuccess()) {
            // A null body gives a default CallInitiateResponse; only a decode failure is caught.
            val decoded = try {
                s.body?.let { CallInitiateResponse.ADAPTER.decode(it) }
                    ?: CallInitiateResponse()
            } catch (e: Exception) {
                cont.resumeWithException(e)
                // Returning prevents a second resume, which would throw IllegalStateException.
                return
            }

            cont.resume(
                ResponseEnvelope(
                    decoded,
                    s.headers,
                    s.serverTime,
                    s.seqId
                )
            )

            // Success is logged after resuming and only while FontUtils.initialized is true,
            // whereas failures below are logged unconditionally.
            if (FontUtils.initialized){
                AppLog.logInfo(
                    "Pr" + "ivateRoom",
                    "In" + "itiate response: "
                                + "$decoded"
                )
            }
        } else {
            AppLog.logError(
                "Pr" + "ivateRoom",
                "In" + "itiate response: "
                            + "$s"
            )
            // Copies all response diagnostics into the exception that the suspended caller
            // receives.
            cont.resumeWithException(NetException(
                    s.netCode,
                    s.message,
                    s.resultCode,
                    s.toast,
                    s.headers,
                    s.body,
                    s.seqId
                ))
        }
    }
}
