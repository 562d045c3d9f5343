package app.account3;

import app.paging.Page2;
import app.paging.Result2;

import app.rpc.stream.ListFollowPageRsp;

import kotlin.coroutines.Continuation;

/**
 * Describes a data source for fetching moments.
 */
public interface MomentDataSource {
    /**
     * May return the coroutine-suspended marker; the real result then comes through the
     * continuation.
     */
    Object fetchMoments(Page2 page,
            Continuation<? super Result2<ListFollowPageRsp>> continuation);
}
