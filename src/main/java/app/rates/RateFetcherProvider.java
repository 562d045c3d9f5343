/*
 * Package-private interface supplying a RateFetcher through getRateFetcher.
 */
package app.rates;

interface RateFetcherProvider {
    RateFetcher getRateFetcher();
}
