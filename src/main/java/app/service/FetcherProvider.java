/*
 * Package-private contract supplying a Fetcher; FetcherHolder makes it publicly reachable.
 */
package app.service;

interface FetcherProvider {
    Fetcher getFetcher();
}
