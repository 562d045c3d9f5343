/*
 * Single suspend-style call that fetches mall info for a scene and completes with a Result2 of
 * MallInfo.
 */
package app.mall;

import kotlin.coroutines.Continuation;

import data.mall.MallInfo;

import app.paging.Result2;

public interface MallInfoUseCase {
    Object fetchMallInfo(MallInfoScene mallInfoRequest, Continuation<? super Result2<MallInfo>> continuation2);
}
