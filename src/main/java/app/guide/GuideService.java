/*
 * Declares two guide calls as Wire service methods. Each takes a typed request plus shared call
 * options and returns a Flow of typed ResponseEnvelope.
 */
package app.guide;

import app.net6.RequestContext;
import app.net6.RequestOptions;
import app.net.wire.ResponseEnvelope;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface GuideService extends Service {
   Flow<ResponseEnvelope<GetGuideInfoRsp>> watchGuideTypes(GetGuideInfoReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   /**
    * Sends ConfirmGuideReq and yields ConfirmGuideRsp.
    */
   Flow<ResponseEnvelope<ConfirmGuideRsp>> watchGuideSteps(ConfirmGuideReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);
}
