/*
 * Makes FetcherProvider public to other packages and adds no methods of its own.
 */
package app.fetch;

public interface ExtendedFetcherProvider extends FetcherProvider { }
