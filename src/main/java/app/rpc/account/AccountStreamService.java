/*
 * Declares a Wire service call that sends a monthly-card claim-info request and returns a flow of
 * envelopes wrapping the matching responses.
 */
package app.rpc.account;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface AccountStreamService extends Service {
    Flow<ResponseEnvelope<GetMonthlyCardClaimInfoRsp>> fetchAccount(
            GetMonthlyCardClaimInfoReq request,
            int path,
            RequestContext context,
            Long requestId,
            RequestOptions accessToken,
            String timestamp
    );
}
