/*
 * Implements RpcService on top of a scene client: each method builds a request, opens a response
 * flow with the shared RPC reason and middle request options, and awaits the first envelope on the
 * IO dispatcher through one of the Fetch coroutines. The flow is obtained on the caller's thread,
 * and only its collection runs inside withContext. Every call ends in a Result2, because the
 * coroutines turn an Exception thrown after entry into a failure result.
 */
package app.joint.lus;

import com.jalsazo.lib.scommon.RPCReason;

import api.appfeature.GetAnchorIntroducePopInfoReq;
import api.appfeature.GetAnchorIntroducePopInfoRsp;
import api.appfeature.PopupOptReq;
import api.appfeature.PopupOptRsp;
import api.appfeature.PopupPushReq;
import api.appfeature.PopupPushRsp;
import api.appfeature.PopupRpcClient;
import api.appfeature.ReportBussVercReq;
import api.appfeature.ReportBussVercRsp;
import api.appfeature.ReportBussVercScene;
import api.appfeature.SceneService;
import api.appfeature.TestReq;
import api.appfeature.TestRsp;

import app.net6.RequestOptions;
import app.popup.PopupType;
import app.paging.Result2;
import app.reserved.ChorusIntroPopInfo;
import app.net.wire.ResponseEnvelope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;
import okio.ByteString;

import kotlinx.coroutines.flow.Flow;

public final class RpcServiceImpl implements RpcService {

    /**
     * The constructor assigns a PopupRpcClient here, so that type must be a SceneService.
     */
    public final SceneService client;
    /**
     * Computed once per instance and sent with every request.
     */
    public final int rpcReason = RPCReason.RPC_REASON_USER_ACTION.getValue();

    public RpcServiceImpl(PopupRpcClient popupRpcClient) {
        this.client = popupRpcClient;
    }

    @Override
    public final Object fetchItems(PopupType popupType, Continuation<? super Result2<PopupOptRsp>> continuation) {
        // The extra request field is always ByteString.EMPTY; the two nulls and the empty string
        // are the same in every call.
        Flow<ResponseEnvelope<PopupOptRsp>> stream = this.client.watchReportScene(new PopupOptReq(popupType, ByteString.EMPTY), this.rpcReason, null, null, RequestOptions.MIDDLE, "");
        // A null completion is acceptable because withContext runs a copy made by create, not this
        // instance.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchItemsCoroutine(stream, null), continuation);
    }

    @Override
    public final Object fetchStatus(Continuation<? super Result2<ChorusIntroPopInfo>> continuation) {
        // Needs no input, so the request is built with no arguments.
        Flow<ResponseEnvelope<GetAnchorIntroducePopInfoRsp>> stream = this.client.watchImScene(new GetAnchorIntroducePopInfoReq(), this.rpcReason, null, null, RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchStatusCoroutine(stream, null), continuation);
    }

    @Override
    public final Object fetchAccount(TestReq testReq, Continuation<? super Result2<TestRsp>> continuation) {
        // The caller's TestReq is sent unchanged.
        Flow<ResponseEnvelope<TestRsp>> stream = this.client.watchLiveScene(testReq, this.rpcReason, null, null, RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchAccountCoroutine(stream, null), continuation);
    }

    @Override
    public final Object fetchSummary(PopupType popupType, Continuation<? super Result2<PopupPushRsp>> continuation) {
        // Built the same way as in fetchItems, but with a push request and a different watch
        // method.
        Flow<ResponseEnvelope<PopupPushRsp>> stream = this.client.watchTranslationScene(new PopupPushReq(popupType, ByteString.EMPTY), this.rpcReason, null, null, RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchSummaryCoroutine(stream, null), continuation);
    }

    @Override
    public final Object fetchDetail(String str, ReportBussVercScene reportBussVercScene, Continuation<? super Result2<? extends Object>> continuation) {
        Flow<ResponseEnvelope<ReportBussVercRsp>> stream = this.client.watchAbTestScene(new ReportBussVercReq(str, reportBussVercScene, ByteString.EMPTY), this.rpcReason, null, null, RequestOptions.MIDDLE, "");
        // The response is typed ReportBussVercRsp, but the coroutine checks only its type before
        // reporting success.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchDetailCoroutine(stream, null), continuation);
    }
}
