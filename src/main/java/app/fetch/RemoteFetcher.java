package app.fetch;

import app.banner.GetSplashScreenResponse;

import app.paging.Result2;

import kotlin.coroutines.Continuation;

/**
 * Fetches the splash screen configuration once.
 */
public interface RemoteFetcher {
    /**
     * Suspends until one result is available; the return value may be the coroutine suspension
     * marker instead of a Result.
     */
    Object fetch(Continuation<? super Result2<GetSplashScreenResponse>> continuation);
}
