/*
 * Declares one call that sends a SubmitServiceRatingReq with routing and caller details and yields
 * SubmitServiceRatingRsp replies as ResponseEnvelope items of a Flow.
 */
package app.servicerating;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import app.net6.RequestContext;
import app.net6.RequestOptions;

import app.net.wire.ResponseEnvelope;

public interface PrivateRoomService extends Service {
    Flow<ResponseEnvelope<SubmitServiceRatingRsp>> streamPrivateRoom(SubmitServiceRatingReq body, int serviceId, RequestContext context, Long userId, RequestOptions options, String timestamp);
}
