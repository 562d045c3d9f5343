/*
 * Wire service with one call that returns a Flow of response envelopes for an exchange-config
 * request, given a channel, context, a nullable Long timeout, options and tag.
 */
package exchange;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface StreamingService
extends Service {
    public Flow<ResponseEnvelope<GetExchangeConfigRsp>> streamResponses(GetExchangeConfigReq request, int channel, RequestContext context, Long timeout, RequestOptions options, String tag);
}
