/*
 * Completes a suspended ListRecordContents call from a ServerResponse: a success is decoded into a
 * ResponseEnvelope and resumed, while a decode exception or an unsuccessful response goes to
 * resumeFailure instead.
 */
package app.moment2

import failure.failWithNetException as resumeFailure
import app.font.FontUtils
import app.filter.AppLog
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Completes the ListRecordContents request with the decoded response or a [NetException]. */
class RecordContentsCallback(private val continuation: CancellableContinuation<ResponseEnvelope<ListRecordContentsRsp>>) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            var decoded: ListRecordContentsRsp? = try {
                // A null body skips decoding, so decoded stays null and the envelope falls back to
                // an empty ListRecordContentsRsp.
                response.body?.let(ListRecordContentsRsp.ADAPTER::decode)
            } catch (e: Exception) {
                resumeFailure(e, continuation)
                // Returning here keeps the continuation from also being resumed with an envelope.
                return
            }
            var envelope = ResponseEnvelope(decoded ?: ListRecordContentsRsp(), response.headers, response.serverTime, response.seqId)
            continuation.resume(envelope)
            // Logging only happens after the caller has been resumed, and only while
            // FontUtils.initialized is true.
            if (FontUtils.initialized) {
                AppLog.loggerLazy
                app.filter.AppLog.logInfo("Mo" + "ment", "Li" + "stRecordContents response: " + decoded)
            }
        } else {
            AppLog.loggerLazy
            app.filter.AppLog.logError("Mo" + "ment", "Li" + "stRecordContents response: " + response)
            // The NetException copies the response's codes, message, toast, headers, body and
            // seqId for the caller.
            resumeFailure(
                NetException(
                    response.netCode,
                    response.message,
                    response.resultCode,
                    response.toast,
                    response.headers,
                    response.body,
                    response.seqId
                ),
                continuation
            )
        }
    }
}
