/*
 * Implements both user queries by sending a request on an IM stream with a user-action reason,
 * then handing the resulting flow to a coroutine body that runs on the IO dispatcher. The status
 * query reads the first config envelope through StatusContinuation, and the list query reads the
 * first top-copywriter envelope through ListContinuation.
 */
package app.storage5;

import app.chat.FreeTimesState;
import app.chat.TopCopywriterRsp;
import app.im.adapters.ChatDetailConfigRequest;
import app.im.adapters.ChatDetailConfigRsp;
import app.im.adapters.ImRemoteSource;
import app.im.adapters.ImStreamService;
import app.im.adapters.TopCopywriterRequest;
import app.im.adapters.TopCopywriterResponse;
import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Result2;

import com.jalsazo.lib.scommon.RPCReason;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;

import okio.ByteString;

public final class UserQueryClient implements UserQueryApi {

    /**
     * Typed as ImStreamService but set from an ImRemoteSource, which therefore must be a subtype
     * of it.
     */
    public final ImStreamService service;

    public UserQueryClient(ImRemoteSource service) {
        this.service = service;
    }

    @Override
    public final Object fetchFreeTimesStatus(Continuation<? super Result2<FreeTimesState>> continuation) {
        // The config request has no fields; the status lookup does not depend on the caller.
        ChatDetailConfigRequest request = new ChatDetailConfigRequest(ByteString.EMPTY);
        int reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
        Flow<ResponseEnvelope<ChatDetailConfigRsp>> flow =
                service.streamImEvents(request, reason, null, null, RequestOptions.MIDDLE, "");
        // Suspends the caller until StatusContinuation yields a Success or the error builder's
        // output.
        return BuildersKt.withContext(Dispatchers.getIO(), new StatusContinuation(flow, null), continuation);
    }

    @Override
    public final Object fetchFreeTimesList(long uid, Continuation<? super Result2<TopCopywriterRsp>> continuation) {
        // The list request carries the given uid as its target.
        TopCopywriterRequest request = new TopCopywriterRequest(uid, ByteString.EMPTY);
        int reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
        Flow<ResponseEnvelope<TopCopywriterResponse>> flow =
                service.streamImStatus(request, reason, null, null, RequestOptions.MIDDLE, "");
        // Uses the same fixed stream arguments as the status query; ListContinuation reads the
        // flow once on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new ListContinuation(flow, null), continuation);
    }
}
