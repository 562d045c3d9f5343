package app.joint.lpx;

import admin.audit.AuditLiveReq;
import admin.audit.AuditLiveRsp;
import admin.audit.AuditRepository;
import admin.audit.AuditService;
import admin.audit.ListAuditReasonReq;
import admin.audit.ListAuditReasonRsp;
import admin.audit.QueryDailyAuditDataReq;
import admin.audit.QueryDailyAuditDataRsp;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Result2;

import com.jalsazo.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;

/**
 * FlowSource backed by the audit service; every request is tagged as a user action and runs on the
 * IO dispatcher.
 */
public final class FlowClient implements FlowSource {
    public final AuditService service;
    public final int reason;

    public FlowClient(AuditRepository tcpClientRepository) {
        this.service = tcpClientRepository;
        reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override // app.joint.lpx.FlowSource
    public final Object fetchItem(AuditLiveReq auditLiveReq, Continuation<? super Result2<AuditLiveRsp>> continuation) {
        // The flow is built here, but requests run only when the block collects its first element.
        Flow<ResponseEnvelope<AuditLiveRsp>> flowAuditLive = this.service.watchAuditTypes(auditLiveReq, this.reason, null, null, RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchFirstItem(flowAuditLive, null), continuation);
    }

    @Override // app.joint.lpx.FlowSource
    public final Object fetchGroup(Continuation<? super Result2<QueryDailyAuditDataRsp>> continuation) {
        // The request field is fixed at 0.
        Flow<ResponseEnvelope<QueryDailyAuditDataRsp>> flowQueryDailyAuditData = this.service.watchAuditItems(new QueryDailyAuditDataReq(), this.reason, null, null, RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchFirstGroup(flowQueryDailyAuditData, null), continuation);
    }

    @Override // app.joint.lpx.FlowSource
    public final Object fetchSession(Continuation<? super Result2<ListAuditReasonRsp>> continuation) {
        // The request field is fixed at 0.
        Flow<ResponseEnvelope<ListAuditReasonRsp>> flowListAuditReason = this.service.watchAuditScenes(new ListAuditReasonReq(), this.reason, null, null, RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchFirstSession(flowListAuditReason, null), continuation);
    }
}
