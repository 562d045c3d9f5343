/*
 * Suspending fetch keyed by a long id that yields a Result2<Boolean>.
 */
package app.holder;

import app.paging.Result2;

import kotlin.coroutines.Continuation;

public interface RpcFetchCall {
    Object fetch(long j, Continuation<? super Result2<Boolean>> continuation);
}
