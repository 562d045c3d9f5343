package app.earn;

import com.jalsazo.lib.scommon.RPCReason;

import coroutines.CoroutineLauncher;
import coroutines.IoDispatcher;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.user2.CurrencyType;
import app.user2.UserBinding;
import app.rpc.BalanceResponse;
import app.rpc.GetBalanceRequest;
import app.rpc.StreamService;
import app.rpc.WalletBalanceRepository;
import app.net.wire.ResponseEnvelope;
import app.paging.Result2;
import continuations.Continuation2;
import app.net6.RequestOptions;

/**
 * Implements TaskListApi by reading the first balance response from the stream and wrapping it as
 * a Result2.
 */
public final class ItemListFetcher implements TaskListApi {
    public final StreamService client;

    public ItemListFetcher(WalletBalanceRepository walletBalanceRepository) {
        // The repository is stored as the StreamService used for every fetch.
        this.client = walletBalanceRepository;
    }

    @Override
    public final Object fetchTasks(List<? extends CurrencyType> list, Continuation2<? super Result2<? extends List<UserBinding>>> continuation) {
        // Reason user action, options MIDDLE and an empty final argument; the 2 is passed to
        // GetBalanceRequest as given.
        Flow<ResponseEnvelope<BalanceResponse>> flowStreamEvents = this.client.streamEvents(new GetBalanceRequest(list, 2), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
        // The flow is only collected inside the continuation, on the IO dispatcher.
        return CoroutineLauncher.withContext(IoDispatcher.IO, new ItemListFetchContinuation(flowStreamEvents, null), continuation);
    }
}
