/*
 * Public interface that exposes the package-private FetcherProvider's getFetcher outside this
 * package.
 */
package app.service;

public interface FetcherHolder extends FetcherProvider {
}
