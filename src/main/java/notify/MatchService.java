/*
 * Declares two streaming calls that send QueryRebateReq and ClaimRebateReq bodies and yield
 * QueryRebateRsp and ClaimRebateRsp replies as ResponseEnvelope items, sharing the same routing
 * and caller parameters.
 */
package notify;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import app.net6.RequestContext;
import app.net6.RequestOptions;

import app.net.wire.ResponseEnvelope;

public interface MatchService extends Service {
    Flow<ResponseEnvelope<QueryRebateRsp>> streamFunGameUpdates(QueryRebateReq body, int serviceId, RequestContext context, Long userId, RequestOptions options, String timestamp);

    Flow<ResponseEnvelope<ClaimRebateRsp>> streamMatchUpdates(ClaimRebateReq body, int serviceId, RequestContext context, Long userId, RequestOptions options, String timestamp);
}
