/*
 * Implements MomentRepository by turning each call into one request. Each method builds a request
 * object, gets a flow of response envelopes from one of the two injected services, and hands that
 * flow to a dedicated SuspendLambda that withContext runs on Dispatchers.IO. Building the request
 * and the call that returns the flow happen on the caller's thread; only awaiting the first
 * emission and mapping the body run on the IO dispatcher. Every method returns whatever
 * withContext returns, which is either the suspension marker or the finished Result2. All requests
 * share the same reason value and the same fixed trailing arguments.
 */
package app.moment4;

import app.draw.AppUtils;

import com.jalsazo.lib.scommon.RPCReason;

import app.moment.BatchGetCommentReq;
import app.moment.BatchGetCommentRsp;
import app.moment.BatchGetMomentReq;
import app.moment.BatchGetMomentRsp;
import app.moment.CommentDraft;
import app.moment.DeleteCommentReq;
import app.moment.DeleteCommentResponse;
import app.moment.DeleteMomentReq;
import app.moment.DeleteMomentRsp;
import app.moment.ViewMomentReq;
import app.moment.ListCommentRequest;
import app.moment.ListCommentResponse;
import app.moment.ListMomentRequest;
import app.moment.MomentListResponse;
import app.moment.MomentApiImpl;
import app.moment.PublishCommentReq;
import app.moment.PublishCommentRsp;
import app.moment.StreamingApiService;
import app.moment.ViewMomentRsp;

import app.moment2.ListMomentsResponse;
import app.moment2.ListMomentsReq;
import app.moment2.MomentRemote;
import app.moment2.MomentService;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;

import app.paging.Page2;
import app.paging.Result2;

import app.paging2.PageResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import okio.ByteString;

import jalsazo.camvideo.live.data.model.moment.MomentComment;
import jalsazo.camvideo.live.data.model.moment.MomentData;
import kotlinx.coroutines.Dispatchers;

/**
 * 动态仓库实现：每个请求在 IO 调度器上取 Flow 的首个响应并映射为 Result2。
 */
public final class MomentRepositoryImpl2 implements MomentRepository {

    /**
     * Used only by getMomentData.
     */
    public final MomentService service;
    /**
     * Used by every method except getMomentData.
     */
    public final StreamingApiService api;
    /**
     * Computed once per instance from the user-action enum constant and passed as the reason
     * argument of every request.
     */
    public final int userActionReason = RPCReason.RPC_REASON_USER_ACTION.getValue();

    /**
     * Takes the concrete service types and stores them under their interface types; no null check
     * is made here.
     */
    public MomentRepositoryImpl2(MomentRemote momentService, MomentApiImpl streamingApi) {
        this.service = momentService;
        this.api = streamingApi;
    }

    @Override
    public final Object getMomentDataById(long entityId, Page2 pageState,
                                     Continuation<? super Result2<PageResult<MomentData>>> continuation) {
        // The paging state is converted to the wire page form first, and ByteString.EMPTY fills
        // the request's final bytes argument.
        ListMomentRequest req = new ListMomentRequest(AppUtils.toPage(pageState), entityId, ByteString.EMPTY);

        // The flow is obtained here on the caller's thread; it is collected only later inside
        // MomentPageContinuation.
        Flow<ResponseEnvelope<MomentListResponse>> flow = api.listMoment(req, userActionReason,
            null, null, RequestOptions.MIDDLE, "");

        // The lambda gets a null completion because it only serves as a template; withContext
        // starts a copy via create with its own completion.
        return BuildersKt.withContext(Dispatchers.getIO(), new MomentPageContinuation(flow, null), continuation);
    }

    @Override
    public final Object getMomentData(Page2 pageState,
                                 Continuation<? super Result2<PageResult<MomentData>>> continuation) {
        // Unlike getMomentDataById, this request carries only the page and no entity id.
        ListMomentsReq req = new ListMomentsReq(AppUtils.toPage(pageState), ByteString.EMPTY);
        Flow<ResponseEnvelope<ListMomentsResponse>> flow =
            service.streamMomentComment(req, userActionReason, null, null,
                RequestOptions.MIDDLE, "");
        // The flow comes from service rather than api, and MomentPageListContinuation maps its
        // list item by item.
        return BuildersKt.withContext(Dispatchers.getIO(), new MomentPageListContinuation(flow, null), continuation);
    }

    @Override
    public final Object getMomentDataMap(List<Long> momentIds,
                                    Continuation<? super Result2<? extends Map<Long, MomentData>>> continuation) {
        // The id list is passed as given; how duplicates or an empty list are handled is left to
        // the service.
        BatchGetMomentReq req = new BatchGetMomentReq(momentIds, ByteString.EMPTY);
        Flow<ResponseEnvelope<BatchGetMomentRsp>> flow =
            api.batchGetMoment(req, userActionReason, null, null,
                RequestOptions.MIDDLE, "");
        // The result is a map keyed by id, produced by CommentMapContinuation from the batch
        // response.
        return BuildersKt.withContext(Dispatchers.getIO(), new CommentMapContinuation(flow, null), continuation);
    }

    @Override
    public final Object filterVisibleIds(List<Long> momentIds,
                                    Continuation<? super Result2<? extends List<Long>>> continuation) {
        // The request carries only the ids and the empty trailing bytes.
        DeleteMomentReq req = new DeleteMomentReq(momentIds, ByteString.EMPTY);
        Flow<ResponseEnvelope<DeleteMomentRsp>> flow =
            api.deleteMoment(req, userActionReason, null, null,
                RequestOptions.MIDDLE, "");
        // The success ids in the response come back unmapped as the list result.
        return BuildersKt.withContext(Dispatchers.getIO(), new MomentIdListContinuation(flow, null), continuation);
    }

    /**
     * Same shape as filterVisibleIds, but it uses the deleteComment endpoint and IdListContinuation.
     */
    @Override
    public final Object getLikedIds(List<Long> momentIds,
                               Continuation<? super Result2<? extends List<Long>>> continuation) {
        // Built the same way as in filterVisibleIds, with the moment ids placed in the comment
        // request.
        DeleteCommentReq req = new DeleteCommentReq(momentIds, ByteString.EMPTY);
        Flow<ResponseEnvelope<DeleteCommentResponse>> flow =
            api.deleteComment(req, userActionReason, null, null,
                RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new IdListContinuation(flow, null), continuation);
    }

    @Override
    public final Object deleteMoments(List<Long> momentIds,
                                 Continuation<? super Result2<? extends Object>> continuation) {
        // Wraps the id list with empty trailing bytes, like the other id-based requests.
        ViewMomentReq req = new ViewMomentReq(momentIds, ByteString.EMPTY);
        Flow<ResponseEnvelope<ViewMomentRsp>> flow =
            api.viewMoment(req, userActionReason, null, null,
                RequestOptions.MIDDLE, "");
        // UnitContinuation ignores the response body, so success carries only Unit plus the
        // envelope's seqId and headers.
        return BuildersKt.withContext(Dispatchers.getIO(), new UnitContinuation(flow, null), continuation);
    }

    @Override
    public final Object fetchCommentPage(long momentId, long prefetchCommentId,
                                    Page2 pageState,
                                    Continuation<? super Result2<PageResult<MomentComment>>> continuation) {
        // Requests nested comments for momentId; prefetchCommentId is forwarded unchanged next to
        // the converted page.
        ListCommentRequest req = new ListCommentRequest(
            AppUtils.toPage(pageState), ListCommentRequest.Style.STYLE_NESTED, momentId, prefetchCommentId,
            ByteString.EMPTY);
        Flow<ResponseEnvelope<ListCommentResponse>> flow =
            api.listComment(req, userActionReason, null, null,
                RequestOptions.MIDDLE, "");
        // CommentPageContinuation maps each returned comment and keeps a null page marker as a
        // null page state.
        return BuildersKt.withContext(Dispatchers.getIO(), new CommentPageContinuation(flow, null), continuation);
    }

    @Override
    public final Object getMomentComment(CommentDraft draft,
                                    Continuation<? super Result2<MomentComment>> continuation) {
        // The draft is sent as is inside the publish request.
        PublishCommentReq req = new PublishCommentReq(draft, ByteString.EMPTY);
        Flow<ResponseEnvelope<PublishCommentRsp>> flow =
            api.publishComment(req, userActionReason, null, null,
                RequestOptions.MIDDLE, "");
        // The response is handled by FirstCommentLoader on the IO dispatcher, in the same way as
        // the other requests.
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstCommentLoader(flow, null), continuation);
    }

    @Override
    public final Object getCommentMap(List<Long> commentIds,
                                 Continuation<? super Result2<? extends Map<Long, MomentComment>>> continuation) {
        // Comment ids are forwarded in the order given.
        BatchGetCommentReq req = new BatchGetCommentReq(commentIds, ByteString.EMPTY);
        Flow<ResponseEnvelope<BatchGetCommentRsp>> flow =
            api.batchGetComment(req, userActionReason, null, null,
                RequestOptions.MIDDLE, "");
        // FirstCommentMapLoader produces the keyed comment result from the batch response.
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstCommentMapLoader(flow, null), continuation);
    }

}
