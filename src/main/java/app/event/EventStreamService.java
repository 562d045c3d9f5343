/*
 * Declares a Wire service call that sends an event request with path, context, request id, options
 * and timestamp, and returns a flow of envelopes wrapping event responses.
 */
package app.event;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface EventStreamService extends Service {
    Flow<ResponseEnvelope<EventRsp>> streamEvents(
            EventReq request,
            int path,
            RequestContext context,
            Long requestId,
            RequestOptions accessToken,
            String timestamp
    );
}
