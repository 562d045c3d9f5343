/*
 * Declares the audit calls as Wire service methods. Each takes a request message plus flags, a
 * RequestContext, a nullable boxed timeout, RequestOptions and a tag. Each returns a Flow of
 * ResponseEnvelope typed to the matching response message.
 */
package admin.audit;

import app.net6.RequestContext;
import app.net6.RequestOptions;
import app.net.wire.ResponseEnvelope;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface AuditService extends Service {
   Flow<ResponseEnvelope<AuditLiveRsp>> watchAuditTypes(AuditLiveReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   Flow<ResponseEnvelope<ListAuditReasonRsp>> watchAuditScenes(ListAuditReasonReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   Flow<ResponseEnvelope<QueryDailyAuditDataRsp>> watchAuditItems(QueryDailyAuditDataReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);
}
