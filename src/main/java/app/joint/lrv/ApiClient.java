/*
 * Backs ServiceApi with MatchService streams. Each method builds a request stream on the calling
 * thread with the reason code and fixed options, and passes it to a suspend lambda. withContext
 * then runs that lambda on the IO dispatcher and suspends the caller until it returns.
 */
package app.joint.lrv;

import com.jalsazo.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.net6.RequestOptions;

import notify.ClaimRebateReq;
import notify.ClaimRebateRsp;
import notify.MatchService;
import notify.QueryRebateReq;
import notify.QueryRebateRsp;

import app.paging.Result2;

/**
 * Each call builds a response flow, then reads only its first envelope on the IO dispatcher and
 * hands back a Result2.
 */
public final class ApiClient implements ServiceApi {
    public final MatchService service;
    /**
     * Read once per instance and passed unchanged to every request this client makes.
     */
    public final int reason = RPCReason.RPC_REASON_USER_ACTION.getValue();

    public ApiClient(MatchService service) {
        this.service = service;
    }

    @Override
    public Object fetchRecord(ClaimRebateReq request, Continuation<? super Result2<ClaimRebateRsp>> continuation) {
        // The null completion belongs only to this template. withContext runs the block through
        // create, which makes a copy bound to the caller's continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchRecordContinuation(service.streamMatchUpdates(request, reason, null, null, RequestOptions.MIDDLE, ""), null), continuation);
    }

    @Override
    public Object fetchLatest(Continuation<? super Result2<QueryRebateRsp>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchLatestContinuation(service.streamFunGameUpdates(new QueryRebateReq(), reason, null, null, RequestOptions.MIDDLE, ""), null), continuation);
    }
}
