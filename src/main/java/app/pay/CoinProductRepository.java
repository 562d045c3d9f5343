/*
 * A Kotlin-style suspend contract for loading coin products by entry id, either as plain data or
 * wrapped in an ApiResponse. Each method returns Object so it can signal suspension, and the value
 * arrives through the Continuation.
 */
package app.pay;

import java.io.Serializable;

import app.network9.ApiResponse;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData;

public interface CoinProductRepository {
    
    Object fetchCoinProducts(String entryId, PayRequestParams params, Continuation<? super CoinProductsData> callback);
    
    Object fetchCoinProductsAsync(String entryId, PayRequestParams params, Continuation<? super ApiResponse<CoinProductsData>> callback2);
    
    final class DefaultImpls {
        public static Object fetchCoinProductsWithDefaults(final CoinProductRepository repository, final String entryId, Continuation callback) {
            // Mask 7 sets bits 1, 2 and 4, so the params get a ProductDetails built with mask 15,
            // a quantity of 0 and an empty note.
            return repository.fetchCoinProducts(entryId, new PayRequestParams(null, 0, null, 7), callback);
        }
    }
}
