/*
 * Fetches the exchange configuration for one fixed currency pair by opening a response stream on
 * the streaming service. It then waits, on the IO dispatcher, for the stream's first envelope,
 * which FirstRateContinuation turns into a Result2.
 */
package app.rates;

import com.jalsazo.lib.scommon.RPCReason;
import okio.ByteString;

import app.paging.Result2;
import kotlin.coroutines.Continuation;
import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.user2.CurrencyType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import exchange.GetExchangeConfigReq;
import exchange.GetExchangeConfigRsp;
import exchange.StreamingService;

import kotlinx.coroutines.flow.Flow;

public final class CurrencyRateRepository implements RateFetcher {

    public final StreamingService api;

    public CurrencyRateRepository(StreamingService api) {
        this.api = api;
    }

    /**
     * Returns the Result2 or the suspension marker from withContext.
     */
    @Override
    public final Object fetchRates(Continuation<? super Result2<GetExchangeConfigRsp>> continuation) {
        // The currency pair is fixed, so every call asks for the same config.
        GetExchangeConfigReq request = new GetExchangeConfigReq(
                CurrencyType.CURRENCY_TYPE_SPECIE,
                CurrencyType.CURRENCY_TYPE_GOLD,
                ByteString.EMPTY);
        // The reason value is read from RPC_REASON_USER_ACTION on every call rather than cached in
        // a field.
        Flow<ResponseEnvelope<GetExchangeConfigRsp>> flow = api.streamResponses(
                request, RPCReason.RPC_REASON_USER_ACTION.getValue(),null, null, RequestOptions.MIDDLE, ""
        );
        // Waits for the first response on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstRateContinuation(flow, null), continuation);
    }
}
