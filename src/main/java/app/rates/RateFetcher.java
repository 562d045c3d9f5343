package app.rates;

import app.dialog4.DialogContinuation;

/**
 * Returns the result or the coroutine suspended marker.
 */
public interface RateFetcher {

    Object fetchRates(DialogContinuation continuation);
}
