package app.joint.lrv;

import kotlin.coroutines.Continuation;

import notify.ClaimRebateReq;
import notify.ClaimRebateRsp;
import notify.QueryRebateRsp;

import paging.ApiResult;

/**
 * Suspend-style calls: each one takes a Continuation and returns either the result or the
 * suspended marker.
 */
public interface ServiceApi {

    Object fetchLatest(Continuation<? super ApiResult<QueryRebateRsp>> continuation);
    Object fetchRecord(ClaimRebateReq request, Continuation<? super ApiResult<ClaimRebateRsp>> continuation);

}
