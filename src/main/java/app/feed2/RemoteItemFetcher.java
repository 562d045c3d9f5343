/*
 * Asks the feed service for a resource list and resolves the first response on the IO dispatcher.
 * The flow is built on the calling thread; RemoteItemFetchContinuation collects and unpacks it
 * inside withContext.
 */
package app.feed2;

import okio.ByteString;
import com.jalsazo.lib.scommon.RPCReason;

import app.resource.ListResourceClient;
import app.resource.ListResourceReq;
import app.resource.ListResourceRsp;
import app.resource.FeedStreamService;

import app.net6.RequestOptions;

import kotlinx.coroutines.BuildersKt;

import app.paging.Result2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

public final class RemoteItemFetcher implements ItemFetcher {
    public final FeedStreamService client;
    public final int reasonCode;

    public RemoteItemFetcher(ListResourceClient listResourceClient) {
        this.client = listResourceClient;
        // Computed once here and sent with every fetch.
        this.reasonCode = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object fetch(Continuation<? super Result2<ListResourceRsp>> continuation) {
        // The request carries an empty ByteString for its unknown fields, with options MIDDLE and
        // an empty final argument.
        return BuildersKt.withContext(Dispatchers.getIO(), new RemoteItemFetchContinuation(this.client.fetchFeed(new ListResourceReq(ByteString.EMPTY), this.reasonCode, null, null, RequestOptions.MIDDLE, ""), null), continuation);
    }
}
