package app.feed2;

import app.resource.ListResourceRsp;

import continuations.Continuation2;

import app.paging.Result2;

/**
 * A single suspending fetch whose result is wrapped in Result2.
 */
public interface ItemFetcher {
    Object fetch(Continuation2<? super Result2<ListResourceRsp>> continuation);
}
