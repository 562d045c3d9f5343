package app.joint.lpx;

import admin.audit.AuditLiveReq;
import admin.audit.AuditLiveRsp;
import admin.audit.ListAuditReasonRsp;
import admin.audit.QueryDailyAuditDataRsp;

import app.paging.Result2;

import kotlin.coroutines.Continuation;

/**
 * Suspending fetches that each return a Result2 through the continuation.
 */
public interface FlowSource {
    Object fetchGroup(Continuation<? super Result2<QueryDailyAuditDataRsp>> continuation);

    Object fetchItem(AuditLiveReq auditLiveReq, Continuation<? super Result2<AuditLiveRsp>> continuation);

    Object fetchSession(Continuation<? super Result2<ListAuditReasonRsp>> continuation);
}
