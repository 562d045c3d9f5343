package app.feed2;

import app.resource.ListResourceRsp;

import kotlin.coroutines.Continuation;

import app.paging.Result2;

public interface ItemFetcher {
    /**
     * Suspend-style call whose Result2 of ListResourceRsp arrives through the continuation.
     */
    Object fetch(Continuation<? super Result2<ListResourceRsp>> continuation);
}
