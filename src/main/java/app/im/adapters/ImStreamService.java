/*
 * Declares two Wire Service calls, each taking a request plus mode, context, a possibly null Long
 * deadline, options and tag, and returning a Flow of responses wrapped in ResponseEnvelope.
 */
package app.im.adapters;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface ImStreamService extends Service {
   Flow<ResponseEnvelope<ChatDetailConfigRsp>> streamImEvents(ChatDetailConfigRequest request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);

   Flow<ResponseEnvelope<TopCopywriterResponse>> streamImStatus(TopCopywriterRequest request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);
}
