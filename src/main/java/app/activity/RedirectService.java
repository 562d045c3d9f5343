/*
 * Declares three redirect-related Wire service calls. Each sends one request message and returns a
 * Flow of ResponseEnvelope around its typed reply. All three take the same flags, RequestContext,
 * nullable timeout, RequestOptions and tag.
 */
package app.activity;

import app.net6.RequestContext;
import app.net6.RequestOptions;
import app.net.wire.ResponseEnvelope;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface RedirectService extends Service {
   Flow<ResponseEnvelope<InfoReply>> pushRedirect(InfoRequest request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   /**
    * Sends GetHomePagePLActionRequest and yields HomePagePlActionRsp, whatever the method name
    * suggests.
    */
   Flow<ResponseEnvelope<HomePagePlActionRsp>> fetchRedirect(GetHomePagePLActionRequest request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   Flow<ResponseEnvelope<ListActivityRedirectResponse>> pollRedirect(ListActivityRedirectRequest request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);
}
