/*
 * Implements EarnOnlineRepository over a TradeService. Each method asks the service for a Flow of
 * response envelopes, then runs a matching collector on the IO dispatcher through withContext. The
 * caller suspends until the collector returns a Success or an error value. All three requests
 * share the same RPC reason, MIDDLE options, two null arguments and an empty final string.
 */
package app.earn;

import com.jalsazo.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import api.muser.GetUserActionConfigReq;
import api.muser.GetUserInfoByPlatformUidReq;
import api.muser.GetUserInfoByPlatformUidRsp;
import api.muser.PlatformType;
import api.muser.ReportUserActionReq;
import api.muser.ReportUserActionRsp;
import api.muser.TradeService;
import okio.ByteString;

import app.paging.Result2;

import app.net6.RequestOptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Dispatchers;

public final class EarnOnlineRepositoryImpl implements EarnOnlineRepository {
    public final TradeService api;
    /**
     * Numeric value of RPC_REASON_USER_ACTION, read once in the constructor and sent with all
     * three requests.
     */
    public final int reason;

    public EarnOnlineRepositoryImpl(TradeService tradeService) {
        this.api = tradeService;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public Object fetchUserProfile(ReportUserActionReq reportUserActionReq, Continuation<? super Result2<ReportUserActionRsp>> continuation2) {
        // The flow is built on the caller's thread while the arguments are evaluated; only its
        // collection by EarnCollector happens on IO.
        return BuildersKt.withContext(Dispatchers.getIO(), new EarnCollector(this.api.fetchTrade(reportUserActionReq, this.reason, null, null, RequestOptions.MIDDLE, ""), null), continuation2);
    }

    @Override
    public Object fetchEarnInfo(GetUserActionConfigReq getUserActionConfigReq, ContinuationImpl continuationImpl) {
        // Same pattern as fetchUserProfile, but uses fetchAudit and EarnStatusCollector.
        return BuildersKt.withContext(Dispatchers.getIO(), new EarnStatusCollector(this.api.fetchAudit(getUserActionConfigReq, this.reason, null, null, RequestOptions.MIDDLE, ""), null), continuationImpl);
    }

    @Override
    public Object fetchPlatformAccount(String str, Continuation<? super Result2<GetUserInfoByPlatformUidRsp>> continuation2) {
        // The lookup is keyed by the EarnOnline platform type and the given uid string, with an
        // empty ByteString as the third field.
        GetUserInfoByPlatformUidReq request = new GetUserInfoByPlatformUidReq(PlatformType.PlatformType_EarnOnline, str, ByteString.EMPTY);
        return BuildersKt.withContext(Dispatchers.getIO(), new PlatformAccountCollector(this.api.fetchCurrency(request, this.reason, null, null, RequestOptions.MIDDLE, ""), null), continuation2);
    }
}
