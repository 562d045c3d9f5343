/*
 * Declares one call that sends a SendRoomMessageReq with routing and caller details and streams
 * CallStateResponse replies as ResponseEnvelope items.
 */
package notify;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import app.net6.RequestContext;
import app.net6.RequestOptions;

import app.net.wire.ResponseEnvelope;

public interface CallEventService extends Service {
    Flow<ResponseEnvelope<CallStateResponse>> streamCallState(SendRoomMessageReq body, int serviceId, RequestContext context, Long userId, RequestOptions options, String timestamp);
}
