/*
 * Wire service with one call that streams response envelopes of GetBalanceRsp as a Kotlin Flow.
 */
package app.rpc;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface StreamService extends Service
{
    /**
     * Deadline is a boxed Long, so null can be passed.
     */
    Flow<ResponseEnvelope<GetBalanceRsp>> streamEvents(GetBalanceRequest request, int count, RequestContext context, Long deadline, RequestOptions options, String tag);
}
