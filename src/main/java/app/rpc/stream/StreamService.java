/*
 * Declares a Wire service with one call. It sends a ListFollowPageReq with the shared call
 * parameters and returns a Flow of ResponseEnvelope values that hold ListFollowPageRsp.
 */
package app.rpc.stream;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface StreamService extends Service {
    Flow<ResponseEnvelope<ListFollowPageRsp>> streamRecords(ListFollowPageReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);
}
