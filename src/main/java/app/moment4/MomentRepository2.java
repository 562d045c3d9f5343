/*
 * Issues moment RPCs through a MomentService and returns their first response as a paging result.
 * Each public method builds a request with empty unknown fields and opens a stream on the client
 * with the user-action reason, RequestOptions.MIDDLE and an empty string. It then hands the stream
 * to a suspend lambda that withContext runs on Dispatchers.IO. publishImages and publishVideo
 * yield lists of PublishMomentRecordContent, while checkPublishLimits yields the
 * DelRecordContentResponse as it is.
 */
package app.moment4;

import okio.ByteString;
import app.draw.AppUtils;

import app.moment2.DelRecordContentReq;
import app.moment2.DelRecordContentResponse;
import app.moment2.MomentRecordContentType;
import app.moment2.ListRecordContentsReq;
import app.moment2.ListRecordContentsWithTypeReq;
import app.moment2.MomentRemote;
import app.moment2.MomentService;
import app.moment2.ListRecordContentScene;

import app.paging.Page2;
import app.paging.Result2;

import com.jalsazo.lib.scommon.RPCReason;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import java.util.List;

import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;

import app.net6.RequestOptions;
import kotlinx.coroutines.Dispatchers;

/**
 * Repository for publish moment record content.
 */
public final class MomentRepository2 implements PublishMomentRecordRepository {
    public final MomentService client;
    /**
     * Computed once per instance and sent with every stream call.
     */
    public final int reason = RPCReason.RPC_REASON_USER_ACTION.getValue();

    public MomentRepository2(MomentRemote client) {
        this.client = client;
    }


    @Override
    public final Object publishImages(Page2 page, MomentRecordContentType eventChannel,
            Continuation<? super Result2<? extends List<PublishMomentRecordContent>>> continuation) {
        // Converts the paging Page2 into the request's page type.
        var protoPage = AppUtils.toPage(page);

        // The request's unknown fields start empty, as in the other methods.
        var request = new ListRecordContentsWithTypeReq(protoPage,
                eventChannel, ByteString.EMPTY);
        var stream = client.streamMomentDetail(request,
                reason, null, null,
                RequestOptions.MIDDLE, "");

        // Suspends the caller until the lambda finishes on the IO dispatcher; its Success or
        // failure result is what the caller receives.
        return BuildersKt.withContext(Dispatchers.getIO(), new ListMomentsSuspend(stream, null), continuation);
    }

    @Override
    public final Object publishVideo(Page2 page, String uploadId, ListRecordContentScene sceneType,
            Continuation<? super Result2<? extends List<PublishMomentRecordContent>>> continuation) {
        var protoPage = AppUtils.toPage(page);

        // Unlike publishImages, this request carries the scene type and uploadId instead of a
        // record content type.
        var request = new ListRecordContentsReq(protoPage,
                sceneType, uploadId, ByteString.EMPTY);
        var stream = client.streamMomentUpdate(request,
                reason, null, null,
                RequestOptions.MIDDLE, "");

        // Uses SearchMomentsSuspend because this stream's body is read as ListRecordContentsRsp.
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchMomentsSuspend(stream, null), continuation);
    }

    @Override
    public final Object checkPublishLimits(List<Integer> tags,
            Continuation<? super Result2<DelRecordContentResponse>> continuation) {
        // The tags list goes into the request without conversion; no page is involved here.
        var protoPage = new DelRecordContentReq(tags, ByteString.EMPTY);
        var stream = client.streamMomentList(protoPage,
                reason, null, null,
                RequestOptions.MIDDLE, "");

        // ListMomentIdsSuspend returns the decoded response itself rather than a mapped list.
        return BuildersKt.withContext(Dispatchers.getIO(), new ListMomentIdsSuspend(stream, null), continuation);
    }
}
