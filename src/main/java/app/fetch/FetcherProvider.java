/*
 * Package-private contract for obtaining a RemoteFetcher through a single method.
 */
package app.fetch;

interface FetcherProvider {
    RemoteFetcher provideRouter();
}
