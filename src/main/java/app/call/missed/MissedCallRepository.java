/*
 * Implements MissedCallApi on top of an EventService. Each method builds one request, asks the
 * service for a Flow of ResponseEnvelope, and passes that flow to a SuspendLambda run by
 * withContext on the IO dispatcher. The lambda waits for the first envelope and returns a Success
 * or a Fail. Every request uses the user-action RPC reason, two null arguments,
 * RequestOptions.MIDDLE and an empty string. Each request message also ends with ByteString.EMPTY.
 */
package app.call.missed;

import okio.ByteString;
import com.jalsazo.lib.scommon.RPCReason;

import jalsazo.camvideo.live.data.model.call.ShowMissedOutboundCallModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.net6.RequestOptions;

import notify.CallApiClient;
import notify.CancelOutboundCallReq;
import notify.EventService;
import notify.GameEventResponse;
import notify.GetLastCallTimeReq;
import notify.GetLastCallTimeResponse;
import notify.ShowMissedCallReq;
import notify.ShowMissedOutboundCallModelRsp;
import notify.TryOutboundCallReq;
import notify.TryOutboundCallRsp;

import app.paging.Result2;

import app.net.wire.ResponseEnvelope;
import kotlinx.coroutines.Dispatchers;

public final class MissedCallRepository implements MissedCallApi {
    /**
     * The constructor assigns a CallApiClient to this field, so that type must be an EventService.
     */
    public final EventService rpcService;

    public MissedCallRepository(CallApiClient callApiClient) {
        this.rpcService = callApiClient;
    }

    @Override
    public Object fetchContactInfo(String str, Continuation<? super Result2<ShowMissedOutboundCallModel>> reportContinuation) {
        // The flow is obtained on the calling thread. It is awaited inside MissedCallModelLambda
        // on IO, which turns the reply into a ShowMissedOutboundCallModel.
        Flow<ResponseEnvelope<ShowMissedOutboundCallModelRsp>> flowOf = this.rpcService.streamCallEvents(
                new ShowMissedCallReq(str, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null,
                RequestOptions.MIDDLE,
                "");

        // withContext returns either the suspended marker or the lambda's Success or Fail directly
        // to the caller.
        return BuildersKt.withContext(Dispatchers.getIO(), new MissedCallModelLambda(flowOf, null), reportContinuation);
    }

    @Override
    public Object fetchCallHistory(Continuation<? super Result2<TryOutboundCallRsp>> continuation) {
        // The reply body is passed through unchanged as TryOutboundCallRsp by CallHistoryLambda.
        Flow<ResponseEnvelope<TryOutboundCallRsp>> flowOf = this.rpcService.streamFriendEvents(
                new TryOutboundCallReq(ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null,
                RequestOptions.MIDDLE,
                "");

        return BuildersKt.withContext(Dispatchers.getIO(), new CallHistoryLambda(flowOf, null), continuation);
    }

    @Override
    public Object fetchCallDetail(String messageId, String casgn, Continuation<? super Result2<GameEventResponse>> continuation) {
        // A null messageId is replaced with an empty string before the request is built; casgn is
        // passed as given.
        Flow<ResponseEnvelope<GameEventResponse>> flowOf = this.rpcService.streamGameEvents(
                new CancelOutboundCallReq(messageId == null ? "" : messageId, casgn, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null,
                RequestOptions.MIDDLE,
                "");

        return BuildersKt.withContext(Dispatchers.getIO(), new CallDetailLambda(flowOf, null), continuation);
    }

    @Override
    public Object fetchMissedCall(String param, String param1, Continuation<? super Result2<GetLastCallTimeResponse>> continuation2) {
        // param1 goes first and param second in GetLastCallTimeReq, the reverse of the method's
        // parameter order. ContactInfoLambda unwraps the GetLastCallTimeResponse reply.
        return BuildersKt.withContext(Dispatchers.getIO(), new ContactInfoLambda(this.rpcService.streamRoomEvents(
                        new GetLastCallTimeReq(param1, param, ByteString.EMPTY),
                        RPCReason.RPC_REASON_USER_ACTION.getValue(),
                        null, null,
                        RequestOptions.MIDDLE,
                        ""), null), continuation2);
    }

}
