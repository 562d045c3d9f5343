/*
 * Declares four streaming calls, each sending a different request type and yielding its own
 * response type as ResponseEnvelope items of a Flow. All four take the same trailing parameters:
 * service id, request context, a boxed Long user id, request options and a timestamp string.
 */
package notify;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import app.net6.RequestContext;
import app.net6.RequestOptions;

import app.net.wire.ResponseEnvelope;

public interface EventService extends Service {
    Flow<ResponseEnvelope<ShowMissedOutboundCallModelRsp>> streamCallEvents(ShowMissedCallReq body, int serviceId, RequestContext context, Long userId, RequestOptions options, String timestamp);

    Flow<ResponseEnvelope<GameEventResponse>> streamGameEvents(CancelOutboundCallReq body, int serviceId, RequestContext context, Long userId, RequestOptions options, String timestamp);

    Flow<ResponseEnvelope<TryOutboundCallRsp>> streamFriendEvents(TryOutboundCallReq body, int serviceId, RequestContext context, Long userId, RequestOptions options, String timestamp);

    Flow<ResponseEnvelope<GetLastCallTimeResponse>> streamRoomEvents(GetLastCallTimeReq body, int serviceId, RequestContext context, Long userId, RequestOptions options, String timestamp);
}
