/*
 * Package-private factory contract that produces an RpcFetchCall for callers.
 */
package app.holder;

interface RpcSourceProvider {
    RpcFetchCall createFetcher();
}
