/*
 * Requests monthly-card claim info from the account stream service with an empty-payload request
 * tagged as a user action. It then collects the first response on the IO dispatcher through
 * FetchFirst, which returns a Success or an error result.
 */
package app.service;

import com.jalsazo.lib.scommon.RPCReason;

import app.rpc.account.AccountStreamService;
import app.rpc.account.ClaimInfoFetcher;
import app.rpc.account.GetMonthlyCardClaimInfoReq;
import app.rpc.account.GetMonthlyCardClaimInfoRsp;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.net6.RequestOptions;

import app.paging.Result2;

import app.net.wire.ResponseEnvelope;

import okio.ByteString;

public final class RemoteFetcher implements Fetcher {
    public final AccountStreamService api;

    public RemoteFetcher(ClaimInfoFetcher accountStreamService) {
        this.api = accountStreamService;
    }

    @Override
    public final Object fetch(Continuation<? super Result2<GetMonthlyCardClaimInfoRsp>> continuation) {
        Flow<ResponseEnvelope<GetMonthlyCardClaimInfoRsp>> fetchAccount = this.api.fetchAccount(new GetMonthlyCardClaimInfoReq(ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
        // The request flow is created on the caller's thread; only its collection runs on IO.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchFirst(fetchAccount, null), continuation);
    }
}
