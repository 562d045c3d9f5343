package app.mall;

import kotlin.coroutines.Continuation;

import data.mall.MallInfo;
import mallinfo.MallInfoRequest;

import app.paging.Result2;

/**
 * Loads mall info for a request and wraps the outcome in a Result2.
 */
public interface MallInfoUseCase {
    /**
     * Suspends; the returned value may be the coroutine-suspended marker instead of the result.
     */
    Object fetchMallInfo(MallInfoRequest mallInfoRequest, Continuation<? super Result2<MallInfo>> continuation2);
}
