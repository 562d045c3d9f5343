/*
 * Sends one splash config request and returns whatever FetchFirstSuspend produces: a Success for
 * the first envelope, or the TagValidator result if an exception occurs.
 */
package app.fetch;

import com.jalsazo.lib.scommon.RPCReason;

import app.banner.GetSplashScreenReq;
import app.banner.GetSplashScreenResponse;
import app.banner.SplashScreenRepository;
import app.banner.SplashService;

import app.net6.RequestOptions;

import app.net.wire.ResponseEnvelope;

import app.paging.Result2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

/**
 * Takes the first response of the splash config stream on the IO dispatcher.
 */
public final class FlowFetcher implements RemoteFetcher {
    /**
     * The constructor assigns a SplashScreenRepository here, which compiles only because that type
     * is a SplashService.
     */
    public final SplashService client;

    public FlowFetcher(SplashScreenRepository client) {
        this.client = client;
    }

    @Override
    public final Object fetch(Continuation<? super Result2<GetSplashScreenResponse>> continuation) {
        // The request uses the user-action reason, two null arguments, MIDDLE options and an empty
        // string.
        Flow<ResponseEnvelope<GetSplashScreenResponse>> stream =
                client.fetchSplashConfig(new GetSplashScreenReq(),
                        RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null,
                        RequestOptions.MIDDLE, "");
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Returns Object because withContext may hand back the suspended marker; the null
        // completion is not resumed, since withContext starts the block through create with its
        // own continuation.
        return BuildersKt.withContext(ioDispatcher, new FetchFirstSuspend(stream, null), continuation);
    }
}
