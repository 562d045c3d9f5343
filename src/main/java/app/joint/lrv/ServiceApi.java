/*
 * Suspend-style contract: each method takes a Continuation and yields a Result2 for one request.
 */
package app.joint.lrv;

import kotlin.coroutines.Continuation;

import notify.ClaimRebateReq;
import notify.ClaimRebateRsp;
import notify.QueryRebateRsp;

import app.paging.Result2;

public interface ServiceApi {

    Object fetchLatest(Continuation<? super Result2<QueryRebateRsp>> continuation);
    Object fetchRecord(ClaimRebateReq request, Continuation<? super Result2<ClaimRebateRsp>> continuation);

}
