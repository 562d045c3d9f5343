/*
 * Public interface that adds nothing beyond RateFetcherProvider's getRateFetcher.
 */
package app.rates;

public interface RateFetcherHolder extends RateFetcherProvider {
}
