package app.account3;

import app.draw.AppUtils;

import app.paging.Page2;
import app.paging.Result2;

import app.rpc.stream.FollowPageRepository;
import app.rpc.stream.ListFollowPageReq;
import app.rpc.stream.ListFollowPageRsp;
import app.rpc.stream.StreamService;

import com.jalsazo.lib.scommon.RPCReason;

import kotlinx.coroutines.BuildersKt;
import okio.ByteString;

import kotlin.coroutines.Continuation;

import app.net6.RequestOptions;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements the data source for fetching remote moments.
 */
public final class RemoteMomentDataSource implements MomentDataSource {
    /**
     * Set from the FollowPageRepository passed to the constructor; every fetch goes through it.
     */
    public final StreamService client;
    public final int reason = RPCReason.RPC_REASON_USER_ACTION.getValue();

    public RemoteMomentDataSource(FollowPageRepository client) {
        this.client = client;
    }

    /**
     * Sends one streamRecords request and turns its first response into a Result2 on the IO
     * dispatcher.
     */
    @Override
    public final Object fetchMoments(Page2 page,
            Continuation<? super Result2<ListFollowPageRsp>> continuation) {
        var protoPage = AppUtils.toPage(page);

        // The converted page with no unknown fields.
        var request = new ListFollowPageReq(protoPage,
                ByteString.EMPTY);
        var stream = client.streamRecords(request,
                reason, null, null,
                RequestOptions.MIDDLE, "");

        return BuildersKt.withContext(Dispatchers.getIO(), new FetchFirstSuspend(stream, null), continuation);
    }
}
