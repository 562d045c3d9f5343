/*
 * Public interface adding nothing beyond the package-private RpcSourceProvider.
 */
package app.holder;

public interface ExtendedRpcProvider extends RpcSourceProvider {}
