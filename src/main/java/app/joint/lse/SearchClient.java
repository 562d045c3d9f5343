package app.joint.lse;

import anchor.AnchorClient;
import anchor.BatchGetAnchorStatusReq;
import anchor.BatchGetAnchorStatusRsp;
import anchor.ChannelService;
import anchor.CheckAnchorPictureReq;
import anchor.ListAnchorRecallBellReq;
import anchor.PictureData;

import app.chat.ExpiringEntry;

import com.jalsazo.lib.scommon.RPCReason;

import java.util.List;

import kotlin.coroutines.Continuation;
import okio.ByteString;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.net6.RequestOptions;

import app.paging.Result2;

/**
 * Implements SearchApi. Each method builds a request and its stream on the calling thread, with
 * the user-action reason, MIDDLE options and empty trailing arguments. It hands the stream to a
 * suspend lambda that withContext runs on the IO dispatcher. The lambda waits for the first
 * response and returns it as a Result2.
 */
public final class SearchClient implements SearchApi {
    public final ChannelService service;

    /**
     * The assignment compiles because AnchorClient is a ChannelService; the field keeps only the
     * ChannelService view.
     */
    public SearchClient(AnchorClient service) {
        this.service = service;
    }

    @Override
    public Object queryByName(String uid, String token, Continuation<? super Result2<PictureData>> continuation) {
        // uid and token go into the request together with an empty ByteString.
        return BuildersKt.withContext(Dispatchers.getIO(), new QueryByNameContinuation(service.streamWithToken(new CheckAnchorPictureReq(uid, token, ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, ""), null), continuation);
    }

    @Override
    public Object fetchByIds(List<String> anchorUids, Continuation<? super Result2<BatchGetAnchorStatusRsp>> continuation) {
        // The id list is handed to the request as given, with an empty ByteString.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchByIdsContinuation(service.streamWithSession(new BatchGetAnchorStatusReq(anchorUids, ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, ""), null), continuation);
    }

    @Override
    public Object fetchAll(Continuation<? super Result2<List<ExpiringEntry>>> continuation) {
        // The request has no arguments; FetchAllContinuation turns the listed items into
        // ExpiringEntry values.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchAllContinuation(service.streamWithTarget(new ListAnchorRecallBellReq(), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, ""), null), continuation);
    }
}
