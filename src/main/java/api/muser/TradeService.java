/*
 * Declares three Wire service calls: reporting a user action, reading user action config, and
 * looking up user info by platform uid. Each call sends a request message with a retry count,
 * RequestContext, boxed Long uid, RequestOptions and token, and returns a Flow of ResponseEnvelope
 * around the matching response.
 */
package api.muser;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface TradeService extends Service {
    Flow<ResponseEnvelope<ReportUserActionRsp>> fetchTrade(ReportUserActionReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<GetUserActionConfigRsp>> fetchAudit(GetUserActionConfigReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<GetUserInfoByPlatformUidRsp>> fetchCurrency(GetUserInfoByPlatformUidReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);
}
