/*
 * Contract for a suspend-style call that produces the exchange config result.
 */
package app.rates;

import app.paging.Result2;
import exchange.GetExchangeConfigRsp;
import kotlin.coroutines.Continuation;

public interface RateFetcher {

    Object fetchRates(Continuation<? super Result2<GetExchangeConfigRsp>> continuation);
}
