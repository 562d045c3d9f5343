/*
 * Declares a Wire service call that sends a list-resource request and returns a flow of envelopes
 * wrapping list-resource responses.
 */
package app.resource;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface FeedStreamService extends Service {
    Flow<ResponseEnvelope<ListResourceRsp>> fetchFeed(
            ListResourceReq request,
            int path,
            RequestContext context,
            Long requestId,
            RequestOptions rid,
            String version
    );
}
