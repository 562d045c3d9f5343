/*
 * Remote source that issues each moment request as a flow from an injected service and awaits its
 * first envelope on the IO dispatcher. Each call builds the request, obtains the flow on the
 * caller's thread, then hands it to a suspend lambda run under withContext, which returns the
 * Result2 or suspends the caller.
 */
package app.moment4;

import com.jalsazo.lib.scommon.RPCReason;

import app.moment.MomentApiImpl;
import app.moment.MomentDraft;
import app.moment.PublishMomentReq;
import app.moment.PublishMomentRsp;
import app.moment.StreamingApiService;
import app.moment2.BeforePublishInfoReq;
import app.moment2.BeforePublishInfoRsp;
import app.moment2.MomentService;
import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Result2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import okio.ByteString;

import jalsazo.camvideo.live.data.model.moment.MomentData;

public final class MomentRepositoryImpl implements MomentRemote {
    public final MomentService api;
    public final StreamingApiService dataSource;
    /**
     * Read once per instance and passed as the reason argument of every request.
     */
    public final int reason = RPCReason.RPC_REASON_USER_ACTION.getValue();

    public MomentRepositoryImpl(app.moment2.MomentRemote api, MomentApiImpl dataSource) {
        this.api = api;
        this.dataSource = dataSource;
    }

    @Override
    public final Object fetchMoment(MomentDraft moment, Continuation<? super Result2<MomentData>> cont) {
        PublishMomentReq request = new PublishMomentReq(moment, ByteString.EMPTY);
        Flow<ResponseEnvelope<PublishMomentRsp>> flow = dataSource.publishMoment(
                request, reason, null, null, RequestOptions.MIDDLE, "");
        // The lambda gets a null continuation; withContext supplies its own when it starts the
        // body.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchMomentSuspend(flow, null), cont);
    }

    @Override
    public final Object fetchFeed(Continuation<? super Result2<BeforePublishInfoRsp>> cont) {
        // The request has no fields set, and the flow options match those used by fetchMoment.
        BeforePublishInfoReq request = new BeforePublishInfoReq();
        Flow<ResponseEnvelope<BeforePublishInfoRsp>> result = api.streamMomentAction(
                request, reason, null, null, RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchFeedSuspend(result, null), cont);
    }
}
