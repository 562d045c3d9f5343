/*
 * Builds a balance request for the given currency types and collects the first response on the IO
 * dispatcher. The flow is created on the caller's thread, while ItemListFetchContinuation reads
 * and unpacks it inside withContext, which suspends the caller until the result is ready.
 */
package app.earn;

import com.jalsazo.lib.scommon.RPCReason;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.user2.CurrencyType;
import app.user2.BalanceInfo;
import app.rpc.GetBalanceRsp;
import app.rpc.GetBalanceRequest;
import app.rpc.StreamService;
import app.rpc.WalletBalanceRepository;
import app.net.wire.ResponseEnvelope;
import app.paging.Result2;
import kotlin.coroutines.Continuation;
import app.net6.RequestOptions;
import okio.ByteString;
import kotlinx.coroutines.Dispatchers;

public final class ItemListFetcher implements TaskListApi {
    /**
     * Set from a WalletBalanceRepository, which must therefore be a StreamService.
     */
    public final StreamService client;

    public ItemListFetcher(WalletBalanceRepository walletBalanceRepository) {
        this.client = walletBalanceRepository;
    }

    @Override
    public final Object fetchTasks(List<? extends CurrencyType> list, Continuation<? super Result2<? extends List<BalanceInfo>>> continuation) {
        // Reason user action, options MIDDLE and an empty final argument; the request carries
        // no unknown fields.
        Flow<ResponseEnvelope<GetBalanceRsp>> flowStreamEvents = this.client.streamEvents(new GetBalanceRequest((List<CurrencyType>) list, ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
        // Passing a null continuation is fine because withContext calls create with its own.
        return BuildersKt.withContext(Dispatchers.getIO(), new ItemListFetchContinuation(flowStreamEvents, null), continuation);
    }
}
