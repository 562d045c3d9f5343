/*
 * RpcFetchCall that sends a CheckInLiveFollowGuideReq through the repository's stream passthrough,
 * tagged with the user-action RPC reason. It then suspends on the IO dispatcher until
 * FirstFlowResultCoroutine turns the first response into a Success or a reported error.
 */
package app.holder;

import app.message.rpc.CheckInLiveFollowGuideReq;
import app.message.rpc.CheckInLiveFollowGuideRepository;
import app.message.rpc.CheckInLiveFollowGuideRsp;
import app.message.rpc.MessageStreamService;
import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Result2;

import com.jalsazo.lib.scommon.RPCReason;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import okio.ByteString;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

public final class UserActionRpcFetcher implements RpcFetchCall {
    public final MessageStreamService api;
    public final int reason;

    public UserActionRpcFetcher(CheckInLiveFollowGuideRepository checkInLiveFollowGuideRepository) {
        this.api = checkInLiveFollowGuideRepository;
        // The reason code is resolved once, and every fetch from this instance sends the same
        // value.
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object fetch(long j, Continuation<? super Result2<Boolean>> continuation) {
        // Builds the check-in request for the given anchor uid.
        CheckInLiveFollowGuideReq req = new CheckInLiveFollowGuideReq(j, ByteString.EMPTY);
        Flow<ResponseEnvelope<CheckInLiveFollowGuideRsp>> responseEnvelopes = api.streamPassthrough(req, reason, null, null, RequestOptions.MIDDLE, "");
        // withContext moves collection onto the IO dispatcher; the caller resumes with the
        // coroutine's result.
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstFlowResultCoroutine(responseEnvelopes, null), continuation);
    }
}
