/*
 * Turns guide requests into one-shot results. Each fetch opens a response stream from the guide
 * service and hands it to a coroutine block. That block runs on the IO dispatcher, keeps only the
 * first envelope and wraps it as a Result2.
 */
package app.fetch2;

import com.jalsazo.lib.scommon.RPCReason;

import app.guide.GetGuideInfoRsp;
import app.guide.GuideService;
import app.guide.ConfirmGuideRsp;
import app.guide.ConfirmGuideReq;
import app.guide.GetGuideInfoReq;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Result2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

final public class DataRepository implements DataSource2 {

    public final GuideService repository;
    /**
     * Computed once in the constructor from RPC_REASON_USER_ACTION and sent with every request
     * from both fetch methods.
     */
    public final int reason;

    public DataRepository(GuideService repository) {
        this.repository = repository;
        reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    /**
     * Returns either the finished Result2 or the suspension marker from withContext. The null
     * completion given to the block is replaced when withContext invokes it.
     */
    @Override
    public final Object /* Result2<ConfirmGuideRsp> */ fetchPage(ConfirmGuideReq request, Continuation<? super Result2<ConfirmGuideRsp>> continuation){
        Flow<ResponseEnvelope<ConfirmGuideRsp>> flow = repository.watchGuideSteps(
                request, reason, null, null, RequestOptions.MIDDLE, "");
        // Waits for the first response on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchPageContinuation(flow, null), continuation);
    }

    @Override
    public final Object /* Result2<GetGuideInfoRsp> */ fetchList(GetGuideInfoReq request, Continuation<? super Result2<GetGuideInfoRsp>> continuation) {
        Flow<ResponseEnvelope<GetGuideInfoRsp>> flow = repository.watchGuideTypes(
                request, reason, null, null, RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchListContinuation(flow, null), continuation);
    }
}
