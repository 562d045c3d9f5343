/*
 * Declares one Wire Service call that turns a CheckInLiveFollowGuideReq, with mode, context,
 * deadline, options and tag, into a Flow of enveloped CheckInLiveFollowGuideRsp.
 */
package app.message.rpc;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface MessageStreamService extends Service {
   Flow<ResponseEnvelope<CheckInLiveFollowGuideRsp>> streamPassthrough(CheckInLiveFollowGuideReq request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);
}
