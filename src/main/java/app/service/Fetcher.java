/*
 * Suspending contract that yields a Result2 of the claim-info response; RemoteFetcher implements
 * it.
 */
package app.service;

import app.rpc.account.GetMonthlyCardClaimInfoRsp;

import kotlin.coroutines.Continuation;

import app.paging.Result2;

public interface Fetcher {
    Object fetch(Continuation<? super Result2<GetMonthlyCardClaimInfoRsp>> continuation);
}
